/*
 * Carries the parameters of a mute request: target id, int level code, and start and end times as
 * Strings. Its only constructor takes all four values, so there is no no-argument way to build
 * one; the setters may replace any value afterwards.
 */
package com.dalratix.appmsg.server.request;

/**
 * 违规审核接口
 */
public class BanRequest {


    /**
     * Values are stored as given: nothing checks that the start time comes before the end time or
     * that either is non-null.
     */
    public BanRequest(String targetId, int levelCode, String startTime, String endTime) {
        this.targetId = targetId;
        this.levelCode = levelCode;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * 禁言目标id
     */
    private String targetId;


    /**
     * 禁言类型
     */
    private int levelCode;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 禁言结束时间
     */
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    /**
     * An int here, whereas CommentRequest keeps its levelCode as a String.
     */
    public int getLevelCode() {
        return levelCode;
    }

    public String getStartTime() {
        return startTime;
    }


    public String getTargetId() {
        return targetId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLevelCode(int levelCode) {
        this.levelCode = levelCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

}
