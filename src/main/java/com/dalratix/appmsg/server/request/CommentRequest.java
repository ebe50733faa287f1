/*
 * Pairs a target id with a level code, both Strings stored as given by the only constructor or by
 * the setters, with no validation.
 */
package com.dalratix.appmsg.server.request;

public class CommentRequest {

    public CommentRequest(String targetId, String levelCode) {
        this.targetId = targetId;
        this.levelCode = levelCode;
    }

    /**
     * 目标Id
     */
    private String targetId;


    /**
     * 等级类型
     */
    private String levelCode;

    public String getLevelCode() {
        return levelCode;
    }


    public String getTargetId() {
        return targetId;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }


    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

}
