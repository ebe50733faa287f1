/*
 * Holder for one book tag, carrying its id, name, display settings and flags, with every flag kept
 * as a string. Identity rests on tagId alone: equals and hashCode both use it, so two instances
 * with the same id but different names or colors compare equal and collapse into one entry when
 * used in a HashSet or as HashMap keys.
 */
package com.dalratix.libservice.server.entity.novel;

public class NovelTag {

    /**
     * bookNum, sortNum, tagId and createUserId are ints that default to 0 when absent; every other
     * field defaults to null.
     */
    private int bookNum;
    private String color;
    private String createBy;
    private String createTime;
    private int createUserId;
    /**
     * enableState and the is-prefixed fields are string flags; nothing in this class interprets
     * their values.
     */
    private String enableState;
    private String imgUrl;
    private String isAppShow;
    private String isDelete;
    private String isReview;
    private String isShow;
    private String notes;
    private String reviewTime;
    /**
     * Nothing in this class sorts by sortNum, and equality ignores it.
     */
    private int sortNum;
    private String sourceType;
    /**
     * Must not change while the tag sits in a hash-based collection, because hashCode returns it
     * directly and the entry would land in the wrong bucket.
     */
    private int tagId;
    private String tagName;

    public int getBookNum() {
        return bookNum;
    }

    public String getColor() {
        return color;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getEnableState() {
        return enableState;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsAppShow() {
        return isAppShow;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsReview() {
        return isReview;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getNotes() {
        return notes;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getSourceType() {
        return sourceType;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setEnableState(String enableState) {
        this.enableState = enableState;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsAppShow(String isAppShow) {
        this.isAppShow = isAppShow;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Two tags are the same tag when their ids match, so a tag reloaded from the server is found
     * in a list picked earlier.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof rejects null, so equals(null) is false; an instance of a subclass with the
        // same tagId also counts as equal.
        return o instanceof NovelTag && ((NovelTag) o).tagId == tagId;
    }

    /**
     * Returning the id keeps hashCode consistent with equals: two tags with tagId 7 compare equal
     * and both hash to 7.
     */
    @Override
    public int hashCode() {
        return tagId;
    }
}
