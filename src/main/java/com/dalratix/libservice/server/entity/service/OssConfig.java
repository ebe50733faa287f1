/*
 * Holds a set of access credentials, an expiration and a status code as plain strings with
 * accessors; nothing here parses, checks or refreshes any of them.
 */
package com.dalratix.libservice.server.entity.service;

public class OssConfig {

    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * Kept as the raw string it was set with; no date parsing or expiry comparison happens in this
     * class.
     */
    private String Expiration;
    private String SecurityToken;
    private String StatusCode;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    /**
     * The capitalized field names differ from the lower-case parameters, so the setters assign
     * without a this prefix.
     */
    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }
}
