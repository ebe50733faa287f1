/*
 * Mutable holder for one yearly membership row, keyed by book and chapter. It carries
 * yearVipCount, yearVipAmount, a countId, a publish time and a sort number. Getters return exactly
 * what the setters stored, and nothing is computed.
 */
package com.dalratix.apphome.server.entity;

public class YearItem {
  private int bookId;
  private String bookName;
  private int chapterId;
  private String chapterName;
  /**
   * countId is an int kept apart from bookId and chapterId, and it defaults to 0 when unset.
   */
  private int countId;
  /**
   * pubTime stays a raw String, with no parsing or format check.
   */
  private String pubTime;
  private int sortNum;
  /**
   * yearVipAmount and yearVipCount are independent ints, and neither is derived from the other
   * here.
   */
  private int yearVipAmount;
  private int yearVipCount;
  public int getBookId() {
    return bookId;
  }
  public String getBookName() {
    return bookName;
  }
  public int getChapterId() {
    return chapterId;
  }
  public String getChapterName() {
    return chapterName;
  }
  public int getCountId() {
    return countId;
  }
  public String getPubTime() {
    return pubTime;
  }
  public int getSortNum() {
    return sortNum;
  }
  public int getYearVipAmount() {
    return yearVipAmount;
  }
  public int getYearVipCount() {
    return yearVipCount;
  }
  public void setBookId(int bookId) {
    this.bookId = bookId;
  }
  public void setBookName(String bookName) {
    this.bookName = bookName;
  }
  public void setChapterId(int chapterId) {
    this.chapterId = chapterId;
  }
  public void setChapterName(String chapterName) {
    this.chapterName = chapterName;
  }
  public void setCountId(int countId) {
    this.countId = countId;
  }
  public void setPubTime(String pubTime) {
    this.pubTime = pubTime;
  }
  public void setSortNum(int sortNum) {
    this.sortNum = sortNum;
  }
  public void setYearVipAmount(int yearVipAmount) {
    this.yearVipAmount = yearVipAmount;
  }
  public void setYearVipCount(int yearVipCount) {
    this.yearVipCount = yearVipCount;
  }
}
