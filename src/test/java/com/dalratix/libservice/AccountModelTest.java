/*
 * Calls the account models and a login presenter directly against the test server and checks the
 * store afterwards. Registering with a mailed code creates an account and its tokens map back to
 * it, and logging in maps to the same one. Wrong passwords, expired codes and used codes fail with
 * the server's error code and message.
 */
package com.dalratix.libservice;

import com.dalratix.libservice.server.entity.result.LoginResult;
import com.dalratix.libservice.ui.contract.LoginMailContract;
import com.dalratix.libservice.ui.presenter.LoginMailPresenter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.account.model.LoginMailModel;
import app.account.model.PswModel;
import app.account.model.RegisterModel;
import app.error.ErrorCodeException;
import stubs.server.Store;
import testutil.AccountTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The account models (app.account.model) against the running stand-in server.
 */
public class AccountModelTest extends AccountTest {

    @Test
    public void registersByEmailWithTheMailedCodeThenLogsIn() {
        String email = newEmail();
        RegisterModel register = new RegisterModel();
        await(register.getMailCode(email)).assertNoErrors();
        String code = server.lastCode(email);
        // The arguments are email, code, the password twice and a type; type 1 is stored as the
        // account's registerType.
        LoginResult registered = await(register.register(email, code, "secret123", "secret123", "1")).values().get(0);
        Store.Account account = server.store().byEmail(email);
        assertEquals("1", account.registerType);
        // The token from registering maps to the same store account that the email lookup finds.
        assertSame(account, server.store().accountByToken(registered.getUserInfo().getToken()));

        LoginResult login = await(new LoginMailModel().loginEmail(email, "secret123")).values().get(0);
        assertSame(account, server.store().accountByToken(login.getUserInfo().getToken()));
    }

    @Test
    public void wrongPasswordAndStaleCodesAreRejectedWithTheServersError() {
        String email = newEmail();
        register(email, "secret123");
        List<String> shown = new ArrayList<>();
        // The presenter reports through its view; the list records login or error messages so the
        // test can wait for the first one.
        LoginMailPresenter login = new LoginMailPresenter(new LoginMailContract.IView() {
            public void onLogin() {
                shown.add("login");
            }

            public void onError(String msg) {
                shown.add(msg);
            }
        });
        login.onCreate();
        login.loginEmail(email, "secret124");
        waitFor(() -> !shown.isEmpty());
        assertEquals("密码错误", shown.get(0));

        // A code older than its lifetime, and the code that registered an account (used up).
        String other = newEmail();
        RegisterModel register = new RegisterModel();
        await(register.getMailCode(other)).assertNoErrors();
        // Moving sentAt back 11 minutes (660000 ms) makes the code fail as expired with error code
        // 400.
        server.store().codes.get(other).sentAt -= 11 * 60 * 1000L;
        await(register.register(other, server.lastCode(other), "secret123", "secret123", "1"))
                .assertError(e -> ((ErrorCodeException) e).getErrorCode() == 400 && "验证码已过期".equals(e.getMessage()));
        // The code that registered this email earlier is used up, so resetting the password with
        // it fails as a wrong code.
        await(new PswModel().resetEmail(email, server.lastCode(email), "newpass123", "newpass123"))
                .assertError(e -> ((ErrorCodeException) e).getErrorCode() == 400 && "验证码错误".equals(e.getMessage()));
        // The expired code created no account.
        assertNull(server.store().byEmail(other));
    }
}
