/*
 * Holds an author's profile and login details as a data bean, with plain accessors apart from two
 * derived reads. The login phone is passed through CipherUtil.decrypt with the key from
 * ServerConfig, and the stored text is returned unchanged when it is empty or decryption throws.
 * The sex code is mapped to a display label, with unknown or missing codes treated as undisclosed.
 */
package com.dalratix.libservice.server.entity.user;

import android.text.TextUtils;

import com.dalratix.libbase.server.ServerConfig;

import crypto.CipherUtil;

public class Author {

    private String address;
    /**
     * Primitive int, so an author built without a value reads back as 0 rather than null.
     */
    private int authorId;
    private String cardNo;
    private String cardType;
    private String channel;
    private String cityCode;
    private String cityName;
    private int copyright;
    private String createTime;
    private String email;
    private String isAuth;
    private String isDelete;
    /**
     * Stored as given by the setter; only getLoginPhone applies decryption when reading it.
     */
    private String loginEmail;
    private String loginPhone;
    private String notes;
    private String password;
    private String penName;
    private String phone;
    private String photo;
    private String provinceCode;
    private String provinceName;
    private String qq;
    private String realName;
    private String registerType;
    /**
     * Raw code string; getSex returns it as stored, while getGender turns it into a label.
     */
    private String sex;
    private String wechat;

    /**
     * Returns the decrypted login phone when possible, otherwise the stored string, so callers get
     * a value even when the stored text cannot be decrypted.
     */
    public String getLoginPhone() {
        // Null or empty values skip decryption and fall through to the final return, giving back
        // null or "" as stored.
        if (!TextUtils.isEmpty(loginPhone)){
            try {
                // The key is fetched from ServerConfig on every call, so the result depends on the
                // key configured at the time of reading.
                return CipherUtil.decrypt(loginPhone, ServerConfig.get().getKey());
            }catch (Exception e){
                // fall back to the stored value
            }
        }
        // Reached for empty input or when decrypt throws; the original field value is returned
        // unchanged.
        return loginPhone;
    }

    public String getAddress() {
        return address;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getChannel() {
        return channel;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCopyright() {
        return copyright;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Maps the sex code to a Chinese label: "1" gives 男 (male), "2" gives 女 (female), and "0"
     * gives 保密 (undisclosed).
     */
    public String getGender(){
        // Null is replaced by "" because switching on a null String throws NullPointerException.
        switch (sex == null ? "" : sex){
            case "0":
                return "保密";
            case "1":
                return "男";
            case "2":
                return "女";
        }
        // Any other code, such as "3", "" or null, ends here and gets the same undisclosed label
        // as "0".
        return "保密";
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getLoginEmail() {
        return loginEmail;
    }

    public String getNotes() {
        return notes;
    }

    public String getPassword() {
        return password;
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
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

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCopyright(int copyright) {
        this.copyright = copyright;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setLoginEmail(String loginEmail) {
        this.loginEmail = loginEmail;
    }

    /**
     * The value is kept as passed; reading it back through getLoginPhone runs it through
     * decryption, so the getter may return a different string.
     */
    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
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
}
