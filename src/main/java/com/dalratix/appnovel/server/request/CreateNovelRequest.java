/*
 * Holds the data describing a new book: cover image URL, name, two integer classification levels,
 * start station, type, tag, notes, a track id and a publish platform. All ten fields are set in
 * one constructor call, and each has a plain getter and setter with no validation.
 * UpdateNovelRequest carries the same descriptive fields but replaces trackId and publishPlatform
 * with bookId.
 */
package com.dalratix.appnovel.server.request;

public class CreateNovelRequest {
    private String imgUrl;
    private String bookName;
    /**
     * These are primitive ints, unlike the String fields, so they cannot be null, and the
     * constructor always requires a concrete number for each.
     */
    private int firstClassify;
    private int secondClassify;
    private String startStation;
    private String bookType;
    private String tagId;
    private String notes;
    private String trackId;
    private String publishPlatform;

    /**
     * Parameter order matters because several adjacent parameters are Strings (startStation,
     * bookType, tagId, notes, trackId, publishPlatform); swapping two of them compiles without
     * error and silently stores the values in the wrong fields.
     */
    public CreateNovelRequest(String imgUrl, String bookName, int firstClassify, int secondClassify, String startStation,
                              String bookType, String tagId, String notes, String trackId, String publishPlatform) {
        this.imgUrl = imgUrl;
        this.bookName = bookName;
        this.firstClassify = firstClassify;
        this.secondClassify = secondClassify;
        this.startStation = startStation;
        this.bookType = bookType;
        this.tagId = tagId;
        this.notes = notes;
        this.trackId = trackId;
        this.publishPlatform = publishPlatform;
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

    public String getPublishPlatform() {
        return publishPlatform;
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

    public String getTrackId() {
        return trackId;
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

    public void setPublishPlatform(String publishPlatform) {
        this.publishPlatform = publishPlatform;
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

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }
}
