package com.dalratix.apphome.server.entity;

/**
 * Row type carried in RewardListResult's pageInfo: one gift a reader gave. unitPrice, giftCount
 * and totalPrice are plain ints that read 0 until set; names and rewardTime stay null.
 */
public class RewardItem {
  private String nickName;
  private String rewardTime;
  private String giftName;
  private int giftCount;
  private int unitPrice;
  private int totalPrice;
  public String getNickName() {
    return nickName;
  }
  public String getRewardTime() {
    return rewardTime;
  }
  public String getGiftName() {
    return giftName;
  }
  public int getGiftCount() {
    return giftCount;
  }
  public int getUnitPrice() {
    return unitPrice;
  }
  public int getTotalPrice() {
    return totalPrice;
  }
}
