/*
 * Mutable holder for one member row. It pairs a book and chapter (ids and names) with memberCount,
 * memberAmount, a publish time and a sort number. Plain getters and setters store values as given,
 * with nothing computed or checked.
 */
package com.dalratix.apphome.server.entity;

public class MemberItem {
  private int bookId;
  private String bookName;
  private int chapterId;
  private String chapterName;
  /**
   * memberAmount and memberCount are separate int fields. Neither is derived from the other here,
   * and both default to 0 when unset.
   */
  private int memberAmount;
  private int memberCount;
  /**
   * pubTime is held as an unparsed String, so its format is whatever the setter received.
   */
  private String pubTime;
  /**
   * sortNum is stored only; this class does not sort by it.
   */
  private int sortNum;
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
  public int getMemberAmount() {
    return memberAmount;
  }
  public int getMemberCount() {
    return memberCount;
  }
  public String getPubTime() {
    return pubTime;
  }
  public int getSortNum() {
    return sortNum;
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
  public void setMemberAmount(int memberAmount) {
    this.memberAmount = memberAmount;
  }
  public void setMemberCount(int memberCount) {
    this.memberCount = memberCount;
  }
  public void setPubTime(String pubTime) {
    this.pubTime = pubTime;
  }
  public void setSortNum(int sortNum) {
    this.sortNum = sortNum;
  }
}
