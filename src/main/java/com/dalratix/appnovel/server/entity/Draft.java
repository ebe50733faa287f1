/*
 * Holds one chapter draft of a book: ids, title, body text, formatted content, word count, publish
 * settings, timestamps, and the images and attached words inside it. Nearly every member is a
 * plain getter or setter over a field. Two derived checks read stored values: isChapter reads
 * chapterId and isTiming reads publishType. The latest-chapter fields are kept for the client's
 * own use.
 */
package com.dalratix.appnovel.server.entity;

import android.text.TextUtils;

import java.util.List;

public class Draft {


    /**
     * 草稿Id
     */
    private int draftId;
    /**
     * 作品Id
     */
    private int bookId;
    /**
     * 作品名
     */
    private String bookName;

    /**
     * 章节Id
     */
    private int chapterId;
    /**
     * 章节名
     */
    private String chapterName;
    /**
     * 版本号
     */
    private int version;
    /**
     * 所属作者
     */
    private int authorId;
    /**
     * 所属分卷
     */
    private int volumeId;
    /**
     * 顺序
     */
    private int sortNum;
    /**
     * 章节字数
     */
    private int wordCount;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * 作者说
     */
    private String remark;
    /**
     * 章节格式化内容
     */
    private String chapterContentFormat;
    /**
     * 同步状态 Draft
     */
    private String sourceType;
    /**
     * 发布类型 2 定时
     */
    private String publishType;
    /**
     * 发布时间
     */
    private String scheduleTime;

    /**
     * Images placed in the chapter, each carrying the index of the paragraph it belongs to; null
     * until set.
     */
    private List<AttachImage> imgList;

    /**
     * Attached words such as user or book-list mentions, each with its own paragraph index kept as
     * a String.
     */
    private List<AttachWord> wordList;


    /**
     * E正常 D删除
     */
    private String isDelete;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改时间
     */
    private String updateTime;

    //客户端
    /**
     * 最新章节
     */
    private String latestChapterName;

    /**
     * 最新章节
     */
    private int latestChapterId;


    public int getAuthorId() {
        return authorId;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getChapterContentFormat() {
        return chapterContentFormat;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDraftId() {
        return draftId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this draft.
     */
    public List<AttachImage> getImgList() {
        return imgList;
    }


    public String getIsDelete() {
        return isDelete;
    }


    /**
     * Client-side value that sits alongside the other fields and is read only through this
     * accessor.
     */
    public int getLatestChapterId() {
        return latestChapterId;
    }

    public String getLatestChapterName() {
        return latestChapterName;
    }

    public String getPublishType() {
        return publishType;
    }

    public String getRemark() {
        return remark;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public int getWordCount() {
        return wordCount;
    }

    /**
     * Like getImgList, hands back the held reference rather than a copy.
     */
    public List<AttachWord> getWordList() {
        return wordList;
    }

    /**
     * Only a positive chapterId counts, so 0 or a negative id gives false; chapterId 57 gives
     * true.
     */
    public boolean isChapter() {
        return chapterId > 0;
    }

    /**
     * Compares by value with TextUtils.equals, so "2" gives true, while null or any other type
     * gives false.
     */
    public boolean isTiming() {
        return TextUtils.equals(publishType, "2");
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterContentFormat(String chapterContentFormat) {
        this.chapterContentFormat = chapterContentFormat;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDraftId(int draftId) {
        this.draftId = draftId;
    }

    /**
     * Stores the caller's list reference; later changes to that list show up in this draft.
     */
    public void setImgList(List<AttachImage> imgList) {
        this.imgList = imgList;
    }


    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setLatestChapterId(int latestChapterId) {
        this.latestChapterId = latestChapterId;
    }

    public void setLatestChapterName(String latestChapterName) {
        this.latestChapterName = latestChapterName;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVolumeId(int volumeId) {
        this.volumeId = volumeId;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    /**
     * Stores the list reference as given, without copying.
     */
    public void setWordList(List<AttachWord> wordList) {
        this.wordList = wordList;
    }
}
