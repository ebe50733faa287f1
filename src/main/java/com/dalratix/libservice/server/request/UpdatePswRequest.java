/*
 * Holds the old password, the new password and its confirmation as strings, set by the constructor
 * and changeable through setters. Nothing here checks that the new password matches the
 * confirmation or differs from the old one.
 */
package com.dalratix.libservice.server.request;

public class UpdatePswRequest {
    private String oldPass;
    private String newPass;
    private String confirm;

    public UpdatePswRequest(String oldPass, String newPass, String confirm) {
        this.oldPass = oldPass;
        this.newPass = newPass;
        this.confirm = confirm;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getNewPass() {
        return newPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public String getOldPass() {
        return oldPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }
}
