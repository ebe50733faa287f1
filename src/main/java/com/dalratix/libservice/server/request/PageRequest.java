package com.dalratix.libservice.server.request;

/**
 * One page of a list. Like BookPageRequest, the page number and size are stored as decimal
 * strings.
 */
public class PageRequest {
    private String pageNo;
    private String pageSize;

    public PageRequest(int pageNo, int pageSize) {
        this.pageNo = String.valueOf(pageNo);
        this.pageSize = String.valueOf(pageSize);
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }
}
