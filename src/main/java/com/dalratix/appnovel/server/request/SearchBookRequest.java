/*
 * Holds a book-name search plus paging. The constructor takes page number and size as ints and
 * stores them as decimal strings, so (name, 2, 20) gives pageNo "2" and pageSize "20".
 */
package com.dalratix.appnovel.server.request;

public class SearchBookRequest {
    private String bookName;
    private String pageNo;
    private String pageSize;
    public SearchBookRequest(String bookName, int pageNo, int pageSize){
        this.bookName = bookName;
        this.pageNo = String.valueOf(pageNo);
        this.pageSize = String.valueOf(pageSize);
    }

    public String getBookName() {
        return bookName;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * This setter takes a String directly and skips the int conversion, so any text can be stored.
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
