/*
 * Mutable holder for yearly membership statistics. It has avg, max, total and yesterday as ints
 * and a page of YearItem rows, all reached through plain getters and setters with no checks.
 */
package com.dalratix.apphome.server.entity;

import com.dalratix.libservice.server.impl.bean.ListResult;

public class YearData {
  private int avg;
  private int max;
  /**
   * pageInfo may be null if never set. The int summaries read as 0 in that state.
   */
  private ListResult<YearItem> pageInfo;
  private int total;
  private int yesterday;
  public int getAvg() {
    return avg;
  }
  public int getMax() {
    return max;
  }
  public ListResult<YearItem> getPageInfo() {
    return pageInfo;
  }
  public int getTotal() {
    return total;
  }
  public int getYesterday() {
    return yesterday;
  }
  public void setAvg(int avg) {
    this.avg = avg;
  }
  public void setMax(int max) {
    this.max = max;
  }
  public void setPageInfo(ListResult<YearItem> pageInfo) {
    this.pageInfo = pageInfo;
  }
  public void setTotal(int total) {
    this.total = total;
  }
  public void setYesterday(int yesterday) {
    this.yesterday = yesterday;
  }
}
