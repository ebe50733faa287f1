package com.dalratix.libservice.server.request;

/**
 * Account type and the code sent to it, kept as passed in.
 */
public class ValidRequest {
    private String type;
    private String code;

    public ValidRequest(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
