/*
 * Describes one contest track: name, status, begin and end times, number of entered books, image,
 * title image, remark, and a track id and name. Getters return the fields unchanged, except that
 * begin and end times are reduced to a date the same way Essay does it. A plain showLine boolean
 * is also carried, and the only constructor sets it to true.
 */
package com.dalratix.appnovel.server.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

public class Track {

    /**
     * 活动名称*/
    private String contestName;
    /**
     * 活动状态*/
    private String contestStatus;
    /**
     * 开始时间*/
    private String beginTime;
    /**
     * 结束时间*/
    private String endTime;
    /**
     * 报名书量*/
    private int bookNum;
    /**
     * 图片地址*/
    private String imgUrl;
    /**
     * 活动简介*/
    private String remark;
    /**
     * 标题图片*/
    private String titleUrl;
    /**
     * 分类id*/
    private int trackId;
    /**
     * 分类名*/
    private String trackName;

    /**
     * Starts true for every instance made through the constructor; only setShowLine changes it
     * afterwards.
     */
    private boolean showLine;

    /**
     * This is the only constructor. All other fields keep their defaults (strings null, bookNum 0)
     * until setters run.
     */
    public Track(int trackId, String contestName) {
        this.trackId = trackId;
        this.contestName = contestName;
        showLine=true;
    }

    public String beginState(){
        try{
            long begin=TimeUtils.string2Millis(beginTime,"yyyy-MM-dd HH:mm:ss");
            long end=TimeUtils.string2Millis(endTime,"yyyy-MM-dd HH:mm:ss");
            long current=System.currentTimeMillis();
        }catch (Exception e){

        }
        return "";
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and keeps only the date. Null or empty values are returned
     * unchanged, and so are values whose conversion throws, since the exception is swallowed.
     */
    public String getBeginTime() {
        try {
            if (!TextUtils.isEmpty(beginTime)){
                return TimeUtils.millis2String(TimeUtils.string2Millis(beginTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            }
        }catch (Exception e){

        }
        return beginTime;
    }

    /**
     * Same conversion as getBeginTime, applied to endTime.
     */
    public String getEndTime() {
        try {
            if (!TextUtils.isEmpty(endTime)){
                return TimeUtils.millis2String(TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            }
        }catch (Exception e){

        }
        return endTime;
    }

    /**
     * Returns 0 when the count was never set.
     */
    public int getBookNum() {
        return bookNum;
    }

    public String getContestName() {
        return contestName;
    }

    public String getContestStatus() {
        return contestStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public int getTrackId() {
        return trackId;
    }

    public String getTrackName() {
        return trackName;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setContestStatus(String contestStatus) {
        this.contestStatus = contestStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }
}
