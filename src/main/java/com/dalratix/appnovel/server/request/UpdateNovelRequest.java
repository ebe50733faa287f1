/*
 * Holds the revised descriptive data of an existing book, named by bookId and passed as the last
 * constructor argument: cover URL, name, two integer classification levels, start station, type,
 * tag and notes. The fields match CreateNovelRequest except that trackId and publishPlatform are
 * absent and bookId is added. No field is checked or transformed.
 */
package com.dalratix.appnovel.server.request;

public class UpdateNovelRequest {
    private String imgUrl;
    private String bookName;
    /**
     * These are primitive ints, so they can never be null; an update always carries a concrete
     * number for both levels rather than leaving them unset.
     */
    private int firstClassify;
    private int secondClassify;
    private String startStation;
    private String bookType;
    private String tagId;
    private String notes;
    private String bookId;

    /**
     * bookId comes last, after eight other values, six of them Strings; mixing up the order
     * compiles but stores values in the wrong fields.
     */
    public UpdateNovelRequest(String imgUrl, String bookName, int firstClassify, int secondClassify, String startStation,
                              String bookType, String tagId, String notes, String bookId) {
        this.imgUrl = imgUrl;
        this.bookName = bookName;
        this.firstClassify = firstClassify;
        this.secondClassify = secondClassify;
        this.startStation = startStation;
        this.bookType = bookType;
        this.tagId = tagId;
        this.notes = notes;
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookType() {
        return bookType;
    }

    public int getFirstClassify() {
        return firstClassify;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNotes() {
        return notes;
    }

    public int getSecondClassify() {
        return secondClassify;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getTagId() {
        return tagId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public void setFirstClassify(int firstClassify) {
        this.firstClassify = firstClassify;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSecondClassify(int secondClassify) {
        this.secondClassify = secondClassify;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
