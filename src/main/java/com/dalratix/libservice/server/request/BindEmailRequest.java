/*
 * Carries four strings: an email address, an email code, a password and a confirmation, all set at
 * construction and replaceable through setters. Nothing is checked here, so null or empty values
 * are stored as given and password is never compared with confirm.
 */
package com.dalratix.libservice.server.request;

public class BindEmailRequest {
      private String email;
    private String emailCode;
    private String password;
    private String confirm;

    public BindEmailRequest(String email, String emailCode, String password, String confirm) {
        this.email = email;
        this.emailCode = emailCode;
        this.password = password;
        this.confirm = confirm;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailCode() {
        return emailCode;
    }

    public void setEmailCode(String emailCode) {
        this.emailCode = emailCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
