package com.dalratix.libservice.server.request;

/**
 * Account type ("1" phone, "2" email), the new account and its code, kept as passed in.
 */
public class UpdateAccountRequest {
    private String type;
    private String account;
    private String code;

    public UpdateAccountRequest(String type, String account, String code) {
        this.type = type;
        this.account = account;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }

    public String getCode() {
        return code;
    }
}
