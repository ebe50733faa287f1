package com.dalratix.libservice.server.request;

/**
 * Account type to send a code to, kept as passed in.
 */
public class ValidTypeRequest {
    private String type;

    public ValidTypeRequest(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
