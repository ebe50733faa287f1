/*
 * Plain holder for a user who can be mentioned: id, display nickname, note and avatar url, each
 * read and written only through its getter and setter.
 */
package com.dalratix.appnovel.server.entity;

public class AttachUser {

    private String cmUserId;
    /**
     * 用户昵称，用于显示
     */
    private String nickName;
    /**
     * 用户备注
     */
    private String notes;
    /**
     * 用户头像
     */
    private String imgUrl;

    public String getCmUserId() {
        return cmUserId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNotes() {
        return notes;
    }

    public void setCmUserId(String cmUserId) {
        this.cmUserId = cmUserId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
