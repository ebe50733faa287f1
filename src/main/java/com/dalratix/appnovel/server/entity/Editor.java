package com.dalratix.appnovel.server.entity;

/**
 * The editor in charge of the author: a nickname and the QQ number the novel tab shows.
 */
public class Editor {

    private String nickName;
    private String qq;

    public String getNickName() {
        return nickName;
    }

    public String getQq() {
        return qq;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
