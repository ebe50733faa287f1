/*
 * Paging query for one channel's messages, holding channel id, page number and page size as
 * Strings exactly as passed. Unlike BlogRequest, the constructor takes Strings, so callers convert
 * numbers before building it.
 */
package com.dalratix.appmsg.server.request;

/**
 *分页获取用户消息
 */
public class ChannelPageRequest {

    private String channelId;
    private String pageNo;
    private String pageSize;


    public ChannelPageRequest(String channelId, String pageNo, String pageSize) {
        this.channelId = channelId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
