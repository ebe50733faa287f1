/*
 * Request carrying twelve string fields for updating an author profile, built through the nested
 * Builder. Each Builder method stores one value and returns the same builder, so calls can be
 * chained. build copies all twelve values into a new request through the private constructor.
 * Fields never given a value stay null. The setters still allow changes after building, and
 * toString prints every field, including phone, email and real name.
 */
package com.dalratix.appuser.server.request;

public class UpdateAuthorRequest {
  /**
   * 笔名
   */
  private String penName;
  /**
   * 性别
   */
  private String sex;
  /**
   * 简介
   */
  private String notes;
  /**
   * 姓名
   */
  private String realName;
  /**
   * qq
   */
  private String qq;
  /**
   * 微信
   */
  private String wechat;
  /**
   * 电话
   */
  private String phone;
  /**
   * 地址
   */
  private String address;
  /**
   * 邮箱
   */
  private String email;
  /**
   * 作者ID
   */
  private String authorId;
  /**
   * 注册类型
   */
  private String registerType;
  /**
   * 作者头像
   */
  private String photo;

  /**
   * Private, so the only way to create an instance is Builder.build.
   */
  private UpdateAuthorRequest(Builder builder) {
    this.penName = builder.penName;
    this.sex = builder.sex;
    this.notes = builder.notes;
    this.realName = builder.realName;
    this.qq = builder.qq;
    this.wechat = builder.wechat;
    this.phone = builder.phone;
    this.address = builder.address;
    this.email = builder.email;
    this.authorId = builder.authorId;
    this.registerType = builder.registerType;
    this.photo = builder.photo;
  }

  public String getAddress() {
    return address;
  }

  public String getAuthorId() {
    return authorId;
  }

  public String getEmail() {
    return email;
  }

  public String getNotes() {
    return notes;
  }

  public String getPenName() {
    return penName;
  }

  public String getPhone() {
    return phone;
  }

  public String getPhoto() {
    return photo;
  }

  public String getQq() {
    return qq;
  }

  public String getRealName() {
    return realName;
  }

  public String getRegisterType() {
    return registerType;
  }

  public String getSex() {
    return sex;
  }

  public String getWechat() {
    return wechat;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setAuthorId(String authorId) {
    this.authorId = authorId;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public void setPenName(String penName) {
    this.penName = penName;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public void setQq(String qq) {
    this.qq = qq;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setRegisterType(String registerType) {
    this.registerType = registerType;
  }

  public void setSex(String sex) {
    this.sex = sex;
  }

  public void setWechat(String wechat) {
    this.wechat = wechat;
  }

  @Override
  public String toString() {
    // Null fields print as 'null' inside the quotes, so an unset field cannot be told apart from
    // the literal string "null".
    return "UpdateAuthorRequest{" +
        "penName='" + penName + '\'' +
        ", sex='" + sex + '\'' +
        ", notes='" + notes + '\'' +
        ", realName='" + realName + '\'' +
        ", qq='" + qq + '\'' +
        ", wechat='" + wechat + '\'' +
        ", phone='" + phone + '\'' +
        ", address='" + address + '\'' +
        ", email='" + email + '\'' +
        ", authorId='" + authorId + '\'' +
        ", registerType='" + registerType + '\'' +
        ", photo='" + photo + '\'' +
        '}';
  }

  /**
   * Mutable and reusable: build can be called repeatedly, and each call creates a new request from
   * the current values. Changing the builder later does not affect requests already built, because
   * the values are copied.
   */
  public static final class Builder {
    private String penName;
    private String sex;
    private String notes;
    private String realName;
    private String qq;
    private String wechat;
    private String phone;
    private String address;
    private String email;
    private String authorId;
    private String registerType;
    private String photo;

    public Builder() {
    }

    /**
     * Each of these setters overwrites any earlier value for its field, so the last call wins.
     */
    public Builder address(String val) {
      address = val;
      return this;
    }

    public Builder authorId(String val) {
      authorId = val;
      return this;
    }

    /**
     * Performs no validation, so a request can be built with any or all fields still null.
     */
    public UpdateAuthorRequest build() {
      return new UpdateAuthorRequest(this);
    }

    public Builder email(String val) {
      email = val;
      return this;
    }

    public Builder notes(String val) {
      notes = val;
      return this;
    }

    public Builder penName(String val) {
      penName = val;
      return this;
    }

    public Builder phone(String val) {
      phone = val;
      return this;
    }

    public Builder photo(String val) {
      photo = val;
      return this;
    }

    public Builder qq(String val) {
      qq = val;
      return this;
    }

    public Builder realName(String val) {
      realName = val;
      return this;
    }

    public Builder registerType(String val) {
      registerType = val;
      return this;
    }

    public Builder sex(String val) {
      sex = val;
      return this;
    }

    public Builder wechat(String val) {
      wechat = val;
      return this;
    }
  }
}
