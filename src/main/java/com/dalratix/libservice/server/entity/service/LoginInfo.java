package com.dalratix.libservice.server.entity.service;

/**
 * The signed-in account as the login calls return it.
 */
public class LoginInfo {
    private String token;

    public String getToken() {
        return token;
    }
}
