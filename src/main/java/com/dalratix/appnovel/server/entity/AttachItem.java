/*
 * Holds one mention inserted into text, either a user account or a book list, with the text to
 * display and the id of its target. getFormatContent chooses the visible form from isUser. The
 * attached flag is only set and read through its accessors.
 */
package com.dalratix.appnovel.server.entity;

public class AttachItem {


    /**
     * at标记文本--看不见
     * <p>
     * 书单标记
     * 用户标记
     */
    char atEndFlag = 8197;// 0x2005

    //用于显示
    /**
     * 主显示资源--用户昵称、书单名称
     */
    protected String content;
    /**
     * 目标Id
     */
    protected String targetId;


    /**
     * 是否是 账号
     */
    protected boolean isUser = false;

    //用于内部数据逻辑
    private boolean attached;


    public AttachItem(String content, String targetId, boolean isUser) {
        this.content = content;
        this.targetId = targetId;
        this.isUser = isUser;
    }

    /**
     * User items become "@" plus content; any other item is wrapped in 《 and 》, so content "Tea"
     * with isUser false gives 《Tea》.
     */
    public String getFormatContent() {
        if (isUser()) {
            return "@" + content ;
        }else{
            return  "《"+content+"》";
        }
    }

    public String getContent() {
        return content;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isUser() {
        return isUser;
    }


    /**
     * Plain flag with no effect on formatting.
     */
    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUser(boolean user) {
        isUser = user;
    }
}
