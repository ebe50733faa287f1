/*
 * Paging query with the same four fields as BlogRequest, but every value, including page number,
 * page size and rank type, arrives as a String and is stored unchanged.
 */
package com.dalratix.appmsg.server.request;

/**
 * message: 获取留言回复分页
 */
public class ReplyListRequest {

    /**
     * Nothing is converted or checked, so null or non-numeric text is kept exactly as given.
     */
    public ReplyListRequest(String bookId, String pageNo, String pageSize, String rankType) {
        this.bookId = bookId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.rankType = rankType;
    }

    private String bookId;

    private String pageNo;

    private String pageSize;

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
