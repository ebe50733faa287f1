/*
 * Collects the fields of a new draft chapter: volume and book ids, title, body text, a source
 * type, and lists of attached images and words. The constructor fills all of them except
 * publishType, which starts at "0" and changes only through setPublishType. Nothing is validated,
 * so null or empty values pass through unchanged.
 */
package com.dalratix.appnovel.server.request;

import com.dalratix.appnovel.server.entity.AttachImage;
import com.dalratix.appnovel.server.entity.AttachWord;

import java.util.ArrayList;

public class CreateDraftRequest {
    private String volumeId;
    private String bookId;
    private String chapterName;
    private String content;
    private String sourceType;
    /**
     * The field initializer runs before the constructor body, and the constructor never assigns
     * this field, so every new instance starts at "0".
     */
    private String publishType = "0";
    private ArrayList<AttachImage> imgList;
    private ArrayList<AttachWord> wordList;

    public CreateDraftRequest(String volumeId, String bookId, String chapterName, String content,
                              String sourceType, ArrayList<AttachImage> imgList, ArrayList<AttachWord> wordList) {
        this.volumeId = volumeId;
        this.bookId = bookId;
        this.chapterName = chapterName;
        this.content = content;
        this.sourceType = sourceType;
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // show up through the getters; null is accepted as is.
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
