/*
 * Carries one LoginInfo object as a response payload, replaced and read back through the userInfo
 * accessors.
 */
package com.dalratix.libservice.server.entity.result;

import com.dalratix.libservice.server.entity.service.LoginInfo;

public class LoginResult {
    private LoginInfo userInfo;

    public LoginInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LoginInfo userInfo) {
        this.userInfo = userInfo;
    }
}
