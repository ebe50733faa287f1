/*
 * Mutable holder for one reading-statistics row. It holds book and chapter ids and names, pv and
 * uv counts, and totalReadTime. Accessors store and return values unchanged, and no average or
 * ratio is computed here.
 */
package com.dalratix.apphome.server.entity;

public class ReadItem {
  private int bookId;
  private String bookName;
  private int chapterId;
  private String chapterName;
  /**
   * pv, uv and totalReadTime are independent ints that default to 0. Any per-reader figure built
   * from them has to be computed by callers.
   */
  private int pv;
  private int totalReadTime;
  private int uv;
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
  public int getPv() {
    return pv;
  }
  public int getTotalReadTime() {
    return totalReadTime;
  }
  public int getUv() {
    return uv;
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
  public void setPv(int pv) {
    this.pv = pv;
  }
  public void setTotalReadTime(int totalReadTime) {
    this.totalReadTime = totalReadTime;
  }
  public void setUv(int uv) {
    this.uv = uv;
  }
}
