package com.dalratix.libservice.server.request;

/**
 * Phone number and sms code for a phone login, kept as passed in.
 */
public class PhoneLoginRequest {
    private String phone;
    private String phoneCode;

    public PhoneLoginRequest(String phone, String phoneCode) {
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
