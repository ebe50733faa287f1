/*
 * Mutable holder for a reward summary on one book. It has four int totals and a page of RewardItem
 * rows in pageInfo. Values pass through plain accessors untouched, and the totals are not
 * recomputed from the rows.
 */
package com.dalratix.apphome.server.entity;

import com.dalratix.libservice.server.impl.bean.ListResult;

public class RewardListResult {
  private int bookId;
  /**
   * Null until setPageInfo is called. The totals stay usable even when it is null.
   */
  private ListResult<RewardItem> pageInfo;
  /**
   * The four totals are independent fields. totalReward is not the sum of the others in this
   * class, and each defaults to 0.
   */
  private int totalBlade;
  private int totalDay;
  private int totalMonth;
  private int totalReward;
  public int getBookId() {
    return bookId;
  }
  public ListResult<RewardItem> getPageInfo() {
    return pageInfo;
  }
  public int getTotalBlade() {
    return totalBlade;
  }
  public int getTotalDay() {
    return totalDay;
  }
  public int getTotalMonth() {
    return totalMonth;
  }
  public int getTotalReward() {
    return totalReward;
  }
  public void setBookId(int bookId) {
    this.bookId = bookId;
  }
  public void setPageInfo(ListResult<RewardItem> pageInfo) {
    this.pageInfo = pageInfo;
  }
  public void setTotalBlade(int totalBlade) {
    this.totalBlade = totalBlade;
  }
  public void setTotalDay(int totalDay) {
    this.totalDay = totalDay;
  }
  public void setTotalMonth(int totalMonth) {
    this.totalMonth = totalMonth;
  }
  public void setTotalReward(int totalReward) {
    this.totalReward = totalReward;
  }
}
