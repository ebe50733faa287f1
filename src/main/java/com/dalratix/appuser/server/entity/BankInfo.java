/*
 * Holds an author's bank-account record as plain fields. Four getters, for the bank card number,
 * card number, phone and real name, decrypt their stored value on every call. They use CipherUtil
 * with the key from ServerConfig and return the stored text unchanged when it is null or empty, or
 * when decryption throws. A value set through the matching setter is therefore treated as
 * ciphertext when it is read back. getCardTypeString maps the card-type code to a Chinese label
 * for an identity document type.
 */
package com.dalratix.appuser.server.entity;

import android.text.TextUtils;

import com.dalratix.libbase.server.ServerConfig;

import crypto.CipherUtil;

public class BankInfo {


  private int accountId;
  private int authorId;
  private String bankCardNo;
  private String bankCity;
  private String bankFullName;
  private String bankName;
  private String bankProvince;
  private String cardNo;
  private String cardType;
  private String penName;
  private String phone;
  private String realName;

  public String getBankCardNo() {
    // Null or "" skips decryption and is returned as is, so these getters can return null.
    if (TextUtils.isEmpty(bankCardNo)) {
      return bankCardNo;
    }
    // Any exception, including one thrown while fetching the key, falls back to the raw stored
    // value. A caller cannot tell plaintext from text that failed to decrypt.
    try {
      return CipherUtil.decrypt(bankCardNo, ServerConfig.get().getKey());
    } catch (Exception e) {
      return bankCardNo;
    }
  }

  public String getCardNo() {
    if (TextUtils.isEmpty(cardNo)) {
      return cardNo;
    }
    try {
      return CipherUtil.decrypt(cardNo, ServerConfig.get().getKey());
    } catch (Exception e) {
      return cardNo;
    }
  }

  public String getPhone() {
    if (TextUtils.isEmpty(phone)) {
      return phone;
    }
    try {
      return CipherUtil.decrypt(phone, ServerConfig.get().getKey());
    } catch (Exception e) {
      return phone;
    }
  }

  public String getRealName() {
    if (TextUtils.isEmpty(realName)) {
      return realName;
    }
    try {
      return CipherUtil.decrypt(realName, ServerConfig.get().getKey());
    } catch (Exception e) {
      return realName;
    }
  }

  public int getAccountId() {
    return accountId;
  }

  public int getAuthorId() {
    return authorId;
  }

  public String getBankCity() {
    return bankCity;
  }

  public String getBankFullName() {
    return bankFullName;
  }

  public String getBankName() {
    return bankName;
  }

  public String getBankProvince() {
    return bankProvince;
  }

  public String getCardType() {
    return cardType;
  }

  public String getCardTypeString() {
    // A switch on a String throws NullPointerException when cardType is null. Codes "2" to "6" map
    // to passport, military officer ID, student ID, Hong Kong/Macau travel permit and overseas
    // document.
    switch (cardType) {
      case "2":
        return "护照";
      case "3":
        return "军官证";
      case "4":
        return "学生证";
      case "5":
        return "港澳通行证";
      case "6":
        return "海外证件";
      // Every unmatched code, including "1", "" and unknown values, becomes identity card.
      default:
        return "身份证";
    }
  }

  public String getPenName() {
    return penName;
  }

  public void setAccountId(int accountId) {
    this.accountId = accountId;
  }

  public void setAuthorId(int authorId) {
    this.authorId = authorId;
  }

  public void setBankCardNo(String bankCardNo) {
    this.bankCardNo = bankCardNo;
  }

  public void setBankCity(String bankCity) {
    this.bankCity = bankCity;
  }

  public void setBankFullName(String bankFullName) {
    this.bankFullName = bankFullName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setBankProvince(String bankProvince) {
    this.bankProvince = bankProvince;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public void setPenName(String penName) {
    this.penName = penName;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }
}
