/*
 * Holder for one notice entry: icon, name, content, type and creation time, each a String stored
 * and returned as given, with no checks; MsgListActivity receives lists of these in onList and
 * passes them to its adapter.
 */
package com.dalratix.appmsg.server.entity;

public class MsgItem {

    /**
     * 封面
     * */
    private String icon;

    /**
     * 通知名称
     */
    private String noticeName;

    /**
     * 通知内容
     */
    private String noticeContent;

    /**
     * 通知类型
     */
    private String noticeType;


    /**
     * 创建时间
     */
    private String createTime;

    /**
     * The creation time is an unparsed String, so any ordering by time has to happen where the
     * list is built.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeName() {
        return noticeName;
    }

    /**
     * Same kind of String value as the noticeType field of MsgChannel and NoticePageRequest.
     */
    public String getNoticeType() {
        return noticeType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }
}
