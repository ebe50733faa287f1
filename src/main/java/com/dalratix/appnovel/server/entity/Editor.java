package com.dalratix.appnovel.server.entity;

/**
 * The author's editor, shown on the novel tab with the QQ number to contact.
 */
public class Editor {

    /**
     * 责编昵称
     */
    private String nickName;
    /**
     * 责编QQ
     */
    private String qq;

    public String getNickName() {
        return nickName;
    }

    public String getQq() {
        return qq;
    }
}
