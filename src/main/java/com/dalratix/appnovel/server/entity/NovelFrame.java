/*
 * Holds a book's editable profile: id, name, cover, type, first- and second-level category, tags,
 * synopsis, publish platform, origin station, contest track and review state. Besides plain
 * accessors, it derives display strings (joined tag ids and names, a "first/second" category
 * label, type and station labels), a completeness check, and flags read from reviewStatus and
 * bookState. Several accessors are named differently from their fields: cover maps to imgUrl, desc
 * to notes, name to bookName, classify to the first-level category, and station to startStation.
 */
package com.dalratix.appnovel.server.entity;

import android.text.TextUtils;

import com.dalratix.libservice.server.entity.novel.NovelTag;

import java.util.List;

public class NovelFrame {

    /**
     * 书id*/
    private int bookId;

    /**
     * 书封*/
    private String imgUrl="https://img.example/cover/book_cover.jpg";
    /**
     * 作品类别：1男频，其它女频*/
    private String bookType;
    /**
     * 作品名称*/
    private String bookName;
    /**
     * 发布平台
     */
    private String publishPlatform;

    /** 上线状态*/
    private String bookState;

    /**
     * 分类*/
    private String firstClassifyName;
    /**
     * First-level category id. isComplete treats 0, the int default, as no category chosen.
     */
    private int firstClassify;
    /**
     * 二级分类*/
    private String secondClassifyName;
    /**
     * Second-level category id. isComplete does not check it.
     */
    private int secondClassify;
    /**
     * 作品标签
     * */
    private List<NovelTag> tagList;

    /**
     * 作品简介*/
    private String notes;

    /**
     * 驳回原因*/
    private String refuseReason;

    /**
     * 审核状态 ：0审核 1通过 2不通过*/
    private String reviewStatus;
    /**
     *起源站状态 ：1.本站 2.外站*/
    private String startStation="1";



    /**
     * 参赛分类，默认不参加*/
    private int trackId=-1;
    /**
     * Paired with trackId -1, this means the book joins no contest track. setTrackId and
     * setTrackName change the two independently, so both must be set together to stay consistent.
     */
    private String trackName="不参加";


    /**
     * Joins tag ids with commas in list order, adding a separator after every element except the
     * last. For example, tags with ids 3 and 7 give "3,7". A null or empty tagList gives "".
     */
    public String getListIdString(){
        if (tagList!=null&&!tagList.isEmpty()){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < tagList.size(); i++) {
                builder.append(tagList.get(i).getTagId());
                if(i!=tagList.size()-1){
                    builder.append(",");
                }
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * Same join as getListIdString, but over tag names with "/" as the separator. A null or empty
     * list gives 未选择 rather than "".
     */
    public String getListString(){
        if (tagList!=null&&!tagList.isEmpty()){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < tagList.size(); i++) {
                builder.append(tagList.get(i).getTagName());
                if(i!=tagList.size()-1){
                    builder.append("/");
                }
            }
            return builder.toString();
        }
        return "未选择";
    }



    /**
     * Both category names are required. If either is null or empty the result is "". Otherwise
     * first name A and second name B give "A/B".
     */
    public String getTypeName(){
        if (TextUtils.isEmpty(firstClassifyName)){
            return "";
        }
        if (TextUtils.isEmpty(secondClassifyName)){
            return "";
        }
        return firstClassifyName+"/"+secondClassifyName;
    }

    /**
     * Checks, in order: a nonzero first-level category id, at least one tag, a non-empty synopsis
     * and a non-empty cover. Name, type and second category are not checked. imgUrl starts with a
     * preset default, so the cover test passes unless setCover stores null or "".
     */
    public boolean isComplete(){
        if(getClassifyId()==0){
            return false;
        }
        if (tagList==null||tagList.isEmpty()){
            return false;
        }
        if(TextUtils.isEmpty(notes)){
            return false;
        }
        if(TextUtils.isEmpty(imgUrl)){
            return false;
        }
        return true;
    }


    /**
     * True for any bookState other than "0", "1" and "2", including null, because TextUtils.equals
     * treats null as unequal to each of them.
     */
    public boolean showModifyTip(){
        return !TextUtils.equals(bookState,"0")&&!TextUtils.equals(bookState,"1")&&!TextUtils.equals(bookState,"2");
    }



    public int getBookId() {
        return bookId;
    }

    public String getBookType() {
        return bookType;
    }

    /**
     * A null or empty bookType gives a single space, "1" gives 男向小说, and every other value gives
     * 女向小说, following the field's comment.
     */
    public String getBookTypeString(){
        if (TextUtils.isEmpty(bookType)){
            return " ";
        }
        if (TextUtils.equals(bookType,"1")){
            return "男向小说";
        }
        return "女向小说";
    }

    public String getClassify() {
        return firstClassifyName;
    }

    public int getClassifyId() {
        return firstClassify;
    }

    public String getCover() {
        return imgUrl;
    }

    public String getDesc() {
        return notes;
    }

    public String getName() {
        return bookName;
    }

    public String getPublishPlatform() {
        return publishPlatform;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public int getSecondClassify() {
        return secondClassify;
    }

    public String getSecondClassifyName() {
        return secondClassifyName;
    }

    public String getStation() {
        return startStation;
    }

    public List<NovelTag> getTagList() {
        return tagList;
    }

    public int getTrackId() {
        return trackId;
    }

    public String getTrackName() {
        return trackName;
    }

    public boolean isOrigin(){
        return TextUtils.equals(startStation,"1");
    }

    public boolean isRejected(){
        return TextUtils.equals(reviewStatus,"2");
    }

    public boolean isReview(){
        return TextUtils.equals(reviewStatus,"0");
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setClassify(String classify) {
        this.firstClassifyName = classify;
    }

    public void setClassifyId(int classifyId) {
        this.firstClassify = classifyId;
    }

    public void setCover(String cover) {
        this.imgUrl = cover;
    }

    public void setDesc(String desc) {
        this.notes = desc;
    }

    public void setName(String name) {
        this.bookName = name;
    }

    public void setPublishPlatform(String publishPlatform) {
        this.publishPlatform = publishPlatform;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setSecondClassify(int secondClassify) {
        this.secondClassify = secondClassify;
    }

    public void setSecondClassifyName(String secondClassifyName) {
        this.secondClassifyName = secondClassifyName;
    }

    public void setStation(String station) {
        this.startStation = station;
    }

    public void setTagList(List<NovelTag> tagList) {
        this.tagList = tagList;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    /**
     * Only "1" counts as the own station; null and every other value fall through to 外站. This
     * matches isOrigin.
     */
    public String stationString() {
        return TextUtils.equals(startStation,"1")?"本站":"外站";
    }
}
