/*
 * Paging query for notices of one type, holding notice type, page number and page size as Strings
 * taken unchanged. Callers convert numeric page values to text before building it.
 */
package com.dalratix.appmsg.server.request;

/**
 *分页获取用户消息
 */
public class NoticePageRequest {

    private String noticeType ;
    private String pageNo;
    private String pageSize;


    public NoticePageRequest(String noticeType, String pageNo, String pageSize) {
        this.noticeType = noticeType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
