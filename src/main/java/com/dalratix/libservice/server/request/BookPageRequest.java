/*
 * Holds a book ID with a page number and a page size, all kept as strings.
 */
package com.dalratix.libservice.server.request;

public class BookPageRequest {
    private String bookId;
    private String pageNo;
    private String pageSize;

    /**
     * Turns the int arguments into decimal strings, so (id, 2, 20) stores "2" and "20"; the
     * setters later accept any string with no numeric check.
     */
    public BookPageRequest(String bookId, int pageNo, int pageSize) {
        this.bookId = bookId;
        this.pageNo = String.valueOf(pageNo);
        this.pageSize = String.valueOf(pageSize);
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
