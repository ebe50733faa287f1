/*
 * Plain holder for one channel row in the message list: its numeric id, name, icon, notice type,
 * remark, latest message text and time, and unread count, each read and written only through the
 * getters and setters below, with no checks or conversion.
 */
package com.dalratix.appmsg.server.entity;

/**
 * 消息列表
 */
public class MsgChannel {

    /**
     * 频道ID
     */
    private int channelId;
    /**
     * 频道名称
     */
    private String channelName;

    /**
     * 频道图标
     */
    private String icon;

    /**
     * 消息类型
     */
    private String noticeType;

    /**
     * 频道描述
     */
    private String remark;

    /**
     * 最新消息内容
     */
    private String latestMsgContent;

    /**
     * 频道最新消息时间
     */
    private String latestMsgTime;


    /**
     * 未读消息数量
     */
    private int unreadNum;

    /**
     * The id is an int here and reads 0 until set, while ChannelPageRequest carries its channel id
     * as a String, so a caller moving between the two must convert.
     */
    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getIcon() {
        return icon;
    }

    public String getLatestMsgContent() {
        return latestMsgContent;
    }

    /**
     * The time is kept as whatever String was set; nothing here parses or orders it.
     */
    public String getLatestMsgTime() {
        return latestMsgTime;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Reads 0 until set; the setter accepts any int, including negatives.
     */
    public int getUnreadNum() {
        return unreadNum;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLatestMsgContent(String latestMsgContent) {
        this.latestMsgContent = latestMsgContent;
    }

    public void setLatestMsgTime(String latestMsgTime) {
        this.latestMsgTime = latestMsgTime;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
