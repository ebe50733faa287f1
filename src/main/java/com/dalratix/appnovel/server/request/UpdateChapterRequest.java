/*
 * Carries edits to one existing chapter, identified only by chapterId: a new title, new body text,
 * and the attached image and word lists. Unlike the draft and publish holders, it has no book,
 * volume, source or publish type fields. The constructor sets all five fields, and the setters
 * replace them one at a time without checks.
 */
package com.dalratix.appnovel.server.request;

import com.dalratix.appnovel.server.entity.AttachImage;
import com.dalratix.appnovel.server.entity.AttachWord;

import java.util.ArrayList;

public class UpdateChapterRequest {
    private String chapterId;
    private String chapterName;
    private String content;
    private ArrayList<AttachImage> imgList;
    private ArrayList<AttachWord> wordList;
    public UpdateChapterRequest(String chapterId,String chapterName,String content,
                                ArrayList<AttachImage> imgList,ArrayList<AttachWord> wordList){
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.content = content;
        // The lists are stored by reference, so later changes to the caller's lists are visible
        // here; null is accepted unchanged.
        this.imgList = imgList;
        this.wordList = wordList;
    }

    public String getChapterId() {
        return chapterId;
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

    public ArrayList<AttachWord> getWordList() {
        return wordList;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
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

    public void setWordList(ArrayList<AttachWord> wordList) {
        this.wordList = wordList;
    }
}
