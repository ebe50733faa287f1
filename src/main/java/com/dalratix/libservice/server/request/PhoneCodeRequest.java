/*
 * Holds a phone number and an SMS type as plain strings, set by the constructor and replaceable
 * through setters without any validation.
 */
package com.dalratix.libservice.server.request;

public class PhoneCodeRequest {
    private String phone;
    private String smsType;

    public PhoneCodeRequest(String phone, String smsType) {
        this.phone = phone;
        this.smsType = smsType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }
}
