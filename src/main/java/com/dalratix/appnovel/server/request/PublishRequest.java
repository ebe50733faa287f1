/*
 * Gathers everything needed for one chapter publish: the draft it comes from, volume and book ids,
 * chapter title and body, source type, a schedule time, a publish type, and attached image and
 * word lists. The single constructor sets all ten fields, and getters and setters then read or
 * replace them one at a time. No value is parsed or checked here.
 */
package com.dalratix.appnovel.server.request;

import com.dalratix.appnovel.server.entity.AttachImage;
import com.dalratix.appnovel.server.entity.AttachWord;

import java.util.ArrayList;

public class PublishRequest {
    private String draftId;
    private String volumeId;
    private String bookId;
    private String chapterName;
    private String content;
    private String sourceType;
    /**
     * Kept as raw text; no date format is parsed or enforced in this class.
     */
    private String scheduleTime;
    /**
     * There is no default here, unlike CreateDraftRequest and UpdateDraftRequest, where it starts
     * at "0"; it holds whatever the constructor receives, including null.
     */
    private String publishType;
    private ArrayList<AttachImage> imgList;
    private ArrayList<AttachWord> wordList;

    public PublishRequest(String draftId,String volumeId,String bookId,String chapterName,String content,
                          String sourceType,String scheduleTime,String publishType,
                          ArrayList<AttachImage> imgList,ArrayList<AttachWord> wordList){
        this.draftId = draftId;
        this.volumeId = volumeId;
        this.bookId = bookId;
        this.chapterName = chapterName;
        this.content =content;
        this.sourceType = sourceType;
        this.scheduleTime = scheduleTime;
        this.publishType = publishType;
        // Both lists are kept by reference rather than copied, so the caller and this object share
        // them; null is stored as is.
        this.imgList = imgList;
        this.wordList = wordList;
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public String getDraftId() {
        return draftId;
    }

    public ArrayList<AttachImage> getImgList() {
        return imgList;
    }

    public String getPublishType() {
        return publishType;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public ArrayList<AttachWord> getWordList() {
        return wordList;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public void setImgList(ArrayList<AttachImage> imgList) {
        this.imgList = imgList;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public void setWordList(ArrayList<AttachWord> wordList) {
        this.wordList = wordList;
    }
}
