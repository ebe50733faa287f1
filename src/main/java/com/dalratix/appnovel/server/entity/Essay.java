/*
 * Holds one contest from the server: its name, status, image and jump addresses, remark text and a
 * list of Track entries. Getters return the fields unchanged, except for the begin and end times.
 * Those are parsed as "yyyy-MM-dd HH:mm:ss" and returned as the "yyyy-MM-dd" date part only.
 * Setters store the raw strings.
 */
package com.dalratix.appnovel.server.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class Essay {

    private String appJumpUrl;

    private String beginTime;

    private String contestName;

    private String contestStatus;

    private String endTime;

    private String imgUrl;

    private String jumpUrl;

    private List<Track> list;

    private String remark;

    /**
     * Converts through milliseconds, so a value that has both a date and a time of day comes back
     * as the date alone. A null or empty value skips the conversion and is returned as is. Any
     * exception thrown while converting is swallowed, and the stored raw string is returned
     * instead.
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

    public String getAppJumpUrl() {
        return appJumpUrl;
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

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<Track> getList() {
        return list;
    }

    public String getRemark() {
        return remark;
    }

    public void setAppJumpUrl(String appJumpUrl) {
        this.appJumpUrl = appJumpUrl;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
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

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setList(List<Track> list) {
        this.list = list;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
