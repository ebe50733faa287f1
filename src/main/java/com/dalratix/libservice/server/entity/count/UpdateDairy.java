/*
 * Holder for one dated row of update counts, used as an element of CountUpdate's dayList. It has
 * no logic: countDate stays a string, and validWordCount and wordCount are separate ints that
 * nothing here ties together.
 */
package com.dalratix.libservice.server.entity.count;

public class UpdateDairy {
    /**
     * An int, unlike the String bookId of the CountUpdate that holds these rows.
     */
    private int bookId;
    private int chapterCount;
    private String countDate;
    private int validWordCount;
    private int wordCount;

    public int getBookId() {
        return bookId;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public String getCountDate() {
        return countDate;
    }

    public int getValidWordCount() {
        return validWordCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    public void setValidWordCount(int validWordCount) {
        this.validWordCount = validWordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
