/*
 * Holds one chapter or volume entry, with a getter and setter for each field. isBlocked, isMachine
 * and isRejected compare the string codes in isShield and reviewState against fixed literals. The
 * two reason getters return an empty string unless their matching status check passes. The
 * constructor sets only the volume fields, so the rest stay null or 0 until their setters run.
 */
package com.dalratix.appnovel.server.result;

import android.text.TextUtils;

public class Chapter {
    /**
     * 章节id
     */
    private int chapterId;
    /**
     * 章节名称
     */
    private String chapterName;
    /**
     * 创建时间
     */
    private String createTime;
    // 是否屏蔽章节，1是
    private String isShield;

    private boolean isVolume;
    private String refuseReason;

    /**
     * Returns refuseReason only while reviewState is "5" and "" in any other state, so a reason
     * left over from an earlier state is hidden; with state "5" and no reason set it returns null.
     */
    public String getRefuseReason() {
        String result = "";
        if (isRejected()) {
            result = refuseReason;
        }
        return result;
    }



    private String reviewState;
    private String riskContent;
    private String shieldReason;
    /**
     * Stricter than getRefuseReason: it also needs a non-empty reason. It returns "" when isShield
     * is not "1" or the reason is null or empty, so the result is never null.
     */
    public String getShieldReason() {
        String result = "";
        if (isBlocked() && !TextUtils.isEmpty(shieldReason)) {
            result = shieldReason;
        }
        return result;
    }
    private String volumeName;
    private int volumeId;

    private int wordCount;

    /**
     * The title goes into volumeName, not chapterName; chapterId and wordCount stay 0 and every
     * other string field stays null.
     */
    public Chapter(boolean isVolume, String title, int volumeId) {
        this.isVolume = isVolume;
        this.volumeName = title;
        this.volumeId = volumeId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsShield() {
        return isShield;
    }

    /**
     * 审核状态
     */
    public String getReviewState() {
        return reviewState;
    }

    /**
     * 违禁内容
     */
    public String getRiskContent() {
        return riskContent;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public int getWordCount() {
        return wordCount;
    }

    /**
     * TextUtils.equals accepts null, so an unset isShield gives false instead of throwing.
     */
    public boolean isBlocked() {
        return TextUtils.equals(isShield, "1");
    }

    /**
     * A single reviewState holds one code at a time, so isMachine ("3") and isRejected ("5") are
     * never both true.
     */
    public boolean isMachine() {
        return TextUtils.equals(reviewState, "3");
    }

    public boolean isRejected() {
        return TextUtils.equals(reviewState, "5");
    }

    public boolean isVolume() {
        return isVolume;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsShield(String isShield) {
        this.isShield = isShield;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setReviewState(String reviewState) {
        this.reviewState = reviewState;
    }

    public void setRiskContent(String riskContent) {
        this.riskContent = riskContent;
    }

    public void setShieldReason(String shieldReason) {
        this.shieldReason = shieldReason;
    }

    /**
     * Writes the boolean isVolume flag; volumeName is changed only through setVolumeName or the
     * constructor.
     */
    public void setVolume(boolean volume) {
        isVolume = volume;
    }

    public void setVolumeId(int volumeId) {
        this.volumeId = volumeId;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
