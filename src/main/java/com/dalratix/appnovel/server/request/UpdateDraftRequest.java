/*
 * Carries the full contents of an existing draft for update: its draftId, volume and book ids,
 * title, body, source type, publish type, and attached image and word lists. There are two
 * constructors, one with the attachment lists and one without. publishType starts at "0" in both
 * and changes only through setPublishType.
 */
package com.dalratix.appnovel.server.request;

import com.dalratix.appnovel.server.entity.AttachImage;
import com.dalratix.appnovel.server.entity.AttachWord;

import java.util.ArrayList;

public class UpdateDraftRequest {
    private String draftId;
    private String volumeId;
    private String bookId;
    private String chapterName;
    private String content;
    private String sourceType;
    /**
     * The initializer runs before either constructor body, and neither constructor assigns this
     * field, so every instance begins at "0".
     */
    private String publishType = "0";
    private ArrayList<AttachImage> imgList;
    private ArrayList<AttachWord> wordList;

    public UpdateDraftRequest(String draftId,String volumeId, String bookId, String chapterName, String content,
                              String sourceType, ArrayList<AttachImage> imgList, ArrayList<AttachWord> wordList) {
        this.draftId = draftId;
        this.volumeId = volumeId;
        this.bookId = bookId;
        this.chapterName = chapterName;
        this.content = content;
        this.sourceType = sourceType;
        // The lists are kept by reference, not copied, so a caller editing them afterwards changes
        // what getImgList and getWordList return.
        this.imgList = imgList;
        this.wordList = wordList;
    }

    /**
     * In this shorter form, imgList and wordList are left null, so callers of getImgList or
     * getWordList must handle null unless the setters are used first.
     */
    public UpdateDraftRequest(String draftId,String volumeId, String bookId, String chapterName, String content,
                              String sourceType) {
        this.draftId = draftId;
        this.volumeId = volumeId;
        this.bookId = bookId;
        this.chapterName = chapterName;
        this.content = content;
        this.sourceType = sourceType;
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
