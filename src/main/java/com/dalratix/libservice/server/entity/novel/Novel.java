/*
 * Holds one book's fields, plus a few derived getters that turn its string status codes into
 * Chinese display labels. getBookStateString checks isShield before bookState, getEndStateString
 * and isEnd both read endState, getRecStatusString reads recomStatus, and getNextState picks a
 * following bookState code. The derived getters only read fields and change nothing, so they can
 * be called in any order once the setters have filled the object.
 */
package com.dalratix.libservice.server.entity.novel;

import android.text.TextUtils;

public class Novel {
    private String authorName;
    private String blurryImgUrl;
    private int bookId;
    private String bookName;
    /**
     * bookState, endState, isShield and recomStatus hold numeric codes as strings; the getters
     * ending in String below map them to labels.
     */
    private String bookState;
    private String bookToast;
    private int chapterId;
    private String chapterName;
    private String chapterSortNum;
    private int collectNum;
    private String endState;
    private String imgUrl;
    private String isShield;
    private int likeCount;
    private String publishPlatform;
    private String recomStatus;
    private String recomToast;
    private String refuseReason;
    private String trackReviewResult;
    private int wordCount;

    public String getBookStateString() {
        // Shielding overrides every bookState: with isShield "1" the shielded label comes back
        // even when bookState is null, because the switch below is never reached.
        if (TextUtils.equals(isShield, "1")) {
            return "已屏蔽";
        }
        // From here bookState must be non-null, since switching on a null String throws
        // NullPointerException; any unlisted code, e.g. "10", falls to the default label.
        switch (bookState) {
            case "0":
                return "未审核";
            case "1":
                return "审核中";
            case "2":
                return "已拒绝";
            case "3":
                return "已发布";
            case "4":
                return "待签约";
            case "5":
                return "签约中";
            case "6":
                return "已签约";
            case "7":
                return "待上架";
            case "8":
                return "已上架";
            case "9":
                return "已下架";
            default:
                return "待审核";
        }
    }

    /**
     * "3" gives "4" and "6" gives "7"; every other value gives "4", null included, because
     * TextUtils.equals accepts null arguments.
     */
    public String getNextState() {
        if (TextUtils.equals(bookState, "3")) {
            return "4";
        }
        if (TextUtils.equals(bookState, "6")) {
            return "7";
        }
        return "4";
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBlurryImgUrl() {
        return blurryImgUrl;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookState() {
        return bookState;
    }

    public String getBookToast() {
        return bookToast;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getChapterSortNum() {
        return chapterSortNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public String getEndState() {
        return endState;
    }

    /**
     * Only "1" yields the finished label and any other non-null value reads as ongoing; a null
     * endState throws NullPointerException in the switch, whereas isEnd returns false for it.
     */
    public String getEndStateString() {
        switch (endState) {
            case "1":
                return "已完结";
            default:
                return "连载中";
        }
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsShield() {
        return isShield;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getPublishPlatform() {
        return publishPlatform;
    }

    /**
     * Starts from an empty string, so a code outside "1" to "6" returns "" instead of a label; a
     * null recomStatus throws NullPointerException, like the other switch-based getters.
     */
    public String getRecStatusString() {
        String s = "";
        switch (recomStatus) {
            case "1":
                s = "审核中";
                break;
            case "2":
                s = "待推荐";
                break;
            case "3":
                s = "推荐中";
                break;
            case "4":
                s = "已推荐";
                break;
            case "5":
                s = "已拒绝";
                break;
            case "6":
                s = "已取消";
                break;
            default:
                break;
        }
        return s;
    }

    public String getRecomStatus() {
        return recomStatus;
    }

    public String getRecomToast() {
        return recomToast;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getTrackReviewResult() {
        return trackReviewResult;
    }

    public int getWordCount() {
        return wordCount;
    }

    /**
     * Null-tolerant check on endState: true only for exactly "1", false for null or any other
     * value.
     */
    public boolean isEnd() {
        return TextUtils.equals(endState, "1");
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBlurryImgUrl(String blurryImgUrl) {
        this.blurryImgUrl = blurryImgUrl;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }

    public void setBookToast(String bookToast) {
        this.bookToast = bookToast;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterSortNum(String chapterSortNum) {
        this.chapterSortNum = chapterSortNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setEndState(String endState) {
        this.endState = endState;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsShield(String isShield) {
        this.isShield = isShield;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPublishPlatform(String publishPlatform) {
        this.publishPlatform = publishPlatform;
    }

    public void setRecomStatus(String recomStatus) {
        this.recomStatus = recomStatus;
    }

    public void setRecomToast(String recomToast) {
        this.recomToast = recomToast;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setTrackReviewResult(String trackReviewResult) {
        this.trackReviewResult = trackReviewResult;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
