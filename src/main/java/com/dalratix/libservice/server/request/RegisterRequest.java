/*
 * Holds an email, an email code, a password, a confirmation and a register type as strings, set
 * together by the constructor and replaceable through setters, with no validation and no
 * comparison of password with confirm.
 */
package com.dalratix.libservice.server.request;

public class RegisterRequest {
    private String email;
    private String emailCode;
    private String password;
    private String confirm;
    private String registerType;

    /**
     * All five parameters are Strings, so passing them in the wrong order compiles without
     * complaint.
     */
    public RegisterRequest(String email, String emailCode, String password, String confirm, String registerType) {
        this.email = email;
        this.emailCode = emailCode;
        this.password = password;
        this.confirm = confirm;
        this.registerType = registerType;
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

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    @Override
    public String toString() {
        // Prints under the label MailRegisterRequest and leaves out registerType, so two requests
        // that differ only in register type print identically.
        return "MailRegisterRequest{" +
                "email='" + email + '\'' +
                ", emailCode='" + emailCode + '\'' +
                ", password='" + password + '\'' +
                ", confirm='" + confirm + '\'' +
                '}';
    }
}
