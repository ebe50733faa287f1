/*
 * Holds four strings set once by the constructor: phone, sms code, password and confirmation.
 * There are no setters. No check is made here that the password and confirmation match, and none
 * that any value is non-null.
 */
package com.dalratix.libservice.server.request;

/**
 * Phone, sms code and the (encrypted) new password twice, kept as passed in.
 */
public class PhoneRegisterRequest {
    private String phone;
    private String phoneCode;
    private String password;
    private String confirm;

    public PhoneRegisterRequest(String phone, String phoneCode, String password, String confirm) {
        this.phone = phone;
        this.phoneCode = phoneCode;
        this.password = password;
        this.confirm = confirm;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirm() {
        return confirm;
    }
}
