/*
 * Mutable holder for a subscription statistics result. It holds four int summaries and a page of
 * SubItem rows. Fields are set and read through plain accessors, and the summaries are not derived
 * from the rows.
 */
package com.dalratix.apphome.server.entity;

import com.dalratix.libservice.server.impl.bean.ListResult;

public class SubListResult {
  private int avg;
  private int max;
  /**
   * Null until setPageInfo is called, unlike the int summaries, which default to 0.
   */
  private ListResult<SubItem> pageInfo;
  private int total;
  private int yesterday;
  public int getAvg() {
    return avg;
  }
  public int getMax() {
    return max;
  }
  public ListResult<SubItem> getPageInfo() {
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
  public void setPageInfo(ListResult<SubItem> pageInfo) {
    this.pageInfo = pageInfo;
  }
  public void setTotal(int total) {
    this.total = total;
  }
  public void setYesterday(int yesterday) {
    this.yesterday = yesterday;
  }
}
