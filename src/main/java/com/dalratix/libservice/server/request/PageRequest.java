package com.dalratix.libservice.server.request;

public class PageRequest {
    private String pageNo;
    private String pageSize;

    /**
     * Page number and size are sent as decimal strings, as in BookPageRequest.
     */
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
