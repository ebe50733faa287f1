/*
 * Mutable holder for one chapter subscription row. It covers ids for the book, chapter, volume and
 * row, plus ordering numbers, price, word and subscription counts, and text flags. Every field is
 * stored and returned as given through getters and setters, and nothing is derived or validated.
 */
package com.dalratix.apphome.server.entity;

public class SubItem {
  private int bookId;
  private int chapterId;
  private String chapterName;
  /**
   * createTime is an unparsed String, so ordering or date math on it must be done by callers.
   */
  private String createTime;
  private int id;
  /**
   * isDelete, isFee and isShield are flags held as Strings, not booleans. Their accepted values
   * are not checked here, and each stays null until set.
   */
  private String isDelete;
  private String isFee;
  private String isShield;
  /**
   * otherChapterId is kept next to chapterId as a separate int. The class does not relate the two.
   */
  private int otherChapterId;
  /**
   * price and subCount are ints that default to 0. Any total such as price times subCount is not
   * computed in this class and would need a wider type if it could exceed the int range.
   */
  private int price;
  private int sortNum;
  private int subCount;
  private String title;
  private int volumeId;
  /**
   * volumeSortNum and sortNum are separate ordering values. This class only stores them and does
   * not compare rows.
   */
  private int volumeSortNum;
  private int wordCount;
  public int getBookId() {
    return bookId;
  }
  public int getChapterId() {
    return chapterId;
  }
  public String getChapterName() {
    return chapterName;
  }
  public String getCreateTime() {
    return createTime;
  }
  public int getId() {
    return id;
  }
  public String getIsDelete() {
    return isDelete;
  }
  public String getIsFee() {
    return isFee;
  }
  public String getIsShield() {
    return isShield;
  }
  public int getOtherChapterId() {
    return otherChapterId;
  }
  public int getPrice() {
    return price;
  }
  public int getSortNum() {
    return sortNum;
  }
  public int getSubCount() {
    return subCount;
  }
  public String getTitle() {
    return title;
  }
  public int getVolumeId() {
    return volumeId;
  }
  public int getVolumeSortNum() {
    return volumeSortNum;
  }
  public int getWordCount() {
    return wordCount;
  }
  public void setBookId(int bookId) {
    this.bookId = bookId;
  }
  public void setChapterId(int chapterId) {
    this.chapterId = chapterId;
  }
  public void setChapterName(String chapterName) {
    this.chapterName = chapterName;
  }
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }
  public void setId(int id) {
    this.id = id;
  }
  public void setIsDelete(String isDelete) {
    this.isDelete = isDelete;
  }
  public void setIsFee(String isFee) {
    this.isFee = isFee;
  }
  public void setIsShield(String isShield) {
    this.isShield = isShield;
  }
  public void setOtherChapterId(int otherChapterId) {
    this.otherChapterId = otherChapterId;
  }
  public void setPrice(int price) {
    this.price = price;
  }
  public void setSortNum(int sortNum) {
    this.sortNum = sortNum;
  }
  public void setSubCount(int subCount) {
    this.subCount = subCount;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  public void setVolumeId(int volumeId) {
    this.volumeId = volumeId;
  }
  public void setVolumeSortNum(int volumeSortNum) {
    this.volumeSortNum = volumeSortNum;
  }
  public void setWordCount(int wordCount) {
    this.wordCount = wordCount;
  }
}
