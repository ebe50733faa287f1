/*
 * Mutable holder for one income entry: a code, a name, a price and a flag, all stored as Strings
 * and read or written through plain accessors with no checks.
 */
package com.dalratix.apphome.server.entity;

public class IncomeItem {
  private String code;
  /**
   * isAuto is kept as text rather than a boolean, and itemPrice as a String. Any interpretation of
   * their values is left to callers.
   */
  private String isAuto;
  private String itemName;
  private String itemPrice;
  public String getCode() {
    return code;
  }
  public String getIsAuto() {
    return isAuto;
  }
  public String getItemName() {
    return itemName;
  }
  public String getItemPrice() {
    return itemPrice;
  }
  public void setCode(String code) {
    this.code = code;
  }
  public void setIsAuto(String isAuto) {
    this.isAuto = isAuto;
  }
  public void setItemName(String itemName) {
    this.itemName = itemName;
  }
  public void setItemPrice(String itemPrice) {
    this.itemPrice = itemPrice;
  }
}
