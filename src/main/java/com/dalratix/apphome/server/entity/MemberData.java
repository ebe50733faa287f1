/*
 * Mutable holder for a member statistics result: four int summary values plus one page of
 * MemberItem rows in pageInfo. All fields are set and read through plain accessors with no
 * validation or derived values.
 */
package com.dalratix.apphome.server.entity;

import com.dalratix.libservice.server.impl.bean.ListResult;

public class MemberData {
  private int avg;
  private int max;
  /**
   * Stays null until setPageInfo is called, while the int fields default to 0. Callers must check
   * pageInfo before reading the rows.
   */
  private ListResult<MemberItem> pageInfo;
  private int total;
  private int yesterday;
  public int getAvg() {
    return avg;
  }
  public int getMax() {
    return max;
  }
  public ListResult<MemberItem> getPageInfo() {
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
  public void setPageInfo(ListResult<MemberItem> pageInfo) {
    this.pageInfo = pageInfo;
  }
  public void setTotal(int total) {
    this.total = total;
  }
  public void setYesterday(int yesterday) {
    this.yesterday = yesterday;
  }
}
