/*
 * Holder for one month's update summary of a book, pairing book-level totals with a list of
 * per-day UpdateDairy rows. The setter keeps the list reference it is given and the getter returns
 * that same reference, so a change made through either side shows in both.
 */
package com.dalratix.libservice.server.entity.count;

import java.util.List;

public class CountUpdate {
    private String bookId;
    private int chapterCount;
    /**
     * Null until setDayList is called, so callers must check before iterating.
     */
    private List<UpdateDairy> dayList;
    private int effect;
    /**
     * Kept as a raw string; nothing here parses or validates its format.
     */
    private String month;
    private int uneffect;
    private int wordCount;

    public String getBookId() {
        return bookId;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public List<UpdateDairy> getDayList() {
        return dayList;
    }

    public int getEffect() {
        return effect;
    }

    public String getMonth() {
        return month;
    }

    public int getUneffect() {
        return uneffect;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setDayList(List<UpdateDairy> dayList) {
        this.dayList = dayList;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setUneffect(int uneffect) {
        this.uneffect = uneffect;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
