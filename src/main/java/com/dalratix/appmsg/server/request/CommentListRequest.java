/*
 * Paging query for comments on one book, shaped like BlogRequest. The constructor turns int page
 * number, page size and rank type into decimal Strings, while the setters store any String
 * unchanged.
 */
package com.dalratix.appmsg.server.request;

public class CommentListRequest {

    public CommentListRequest(String bookId, int pageNo, int pageSize, int rankType) {
        this.bookId = bookId;
        // For example pageNo 3 becomes "3" and pageSize 20 becomes "20"; zero and negative values
        // pass through without checks.
        this.pageNo = String.valueOf(pageNo);
        this.pageSize = String.valueOf(pageSize);
        this.rankType = String.valueOf(rankType);
    }

    /**
     * 书籍ID
     */
    private String bookId;


    /**
     * 每页条数
     */
    private String pageSize;

    /**
     * 页码
     */
    private String pageNo;

    /**
     * 排序参数
     */
    private String rankType;

    public String getBookId() {
        return bookId;
    }


    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRankType() {
        return rankType;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }


    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }
}
