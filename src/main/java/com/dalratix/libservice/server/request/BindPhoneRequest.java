package com.dalratix.libservice.server.request;

/**
 * Phone number and sms code for binding a phone, kept as passed in.
 */
public class BindPhoneRequest {
    private String phone;
    private String phoneCode;

    public BindPhoneRequest(String phone, String phoneCode) {
        this.phone = phone;
        this.phoneCode = phoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
