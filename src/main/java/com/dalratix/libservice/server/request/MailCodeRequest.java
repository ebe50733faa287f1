package com.dalratix.libservice.server.request;

/**
 * Email address and mail type for a verification mail, kept as passed in.
 */
public class MailCodeRequest {
    private String email;
    private String emailType;

    public MailCodeRequest(String email, String emailType) {
        this.email = email;
        this.emailType = emailType;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailType() {
        return emailType;
    }
}
