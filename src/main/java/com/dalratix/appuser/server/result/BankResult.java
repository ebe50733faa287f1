/*
 * Carries a single BankInfo in its account field, which is read and written through a plain getter
 * and setter.
 */
package com.dalratix.appuser.server.result;

import com.dalratix.appuser.server.entity.BankInfo;

public class BankResult {

    private BankInfo account;

    public BankInfo getAccount() {
        return account;
    }

    public void setAccount(BankInfo account) {
        this.account = account;
    }
}
