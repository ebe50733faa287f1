/*
 * Exercises password recovery and change through the screens. Recovery starts from a bottom sheet
 * on either the email login screen or the change screen and runs through a forget screen that
 * sends a code. It ends on the new-password screen, which signs in and opens home. Outcomes are
 * checked in the server's stored password, decrypted by storedPassword, and in the account whose
 * token the app kept.
 */
package com.dalratix.libservice;

import android.app.Activity;
import android.content.Intent;

import com.dalratix.libservice.ui.activity.ForgetEmailActivity;
import com.dalratix.libservice.ui.activity.ForgetPhoneActivity;
import com.dalratix.libservice.ui.activity.LoginMailActivity;
import com.dalratix.libservice.ui.activity.PassWordActivity;
import com.dalratix.libservice.ui.activity.ResetActivity;
import com.dalratix.libservice.ui.dialog.BottomTipDialog;
import com.dalratix.libservice.ui.dialog.CommonBottomDialog;

import org.junit.Test;

import app.state.UserSession;
import stubs.server.Store;
import testutil.AccountTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Forgotten passwords (by email from the login screen, by phone from the change screen), the
 * new-password screen and the password change.
 */
public class PasswordTest extends AccountTest {

    /**
     * Needs the caller to have tapped next already; otherwise nextActivity waits ten seconds for a
     * started activity and fails.
     */
    private static PassWordActivity newPassword(Activity from, String password) {
        // nextActivity builds and resumes whatever activity the given screen started last, from
        // its intent.
        PassWordActivity psw = nextActivity(from);
        type(psw, R.id.et_code, password);
        type(psw, R.id.et_code_twice, password);
        // Both fields get the same text, and a second of looper time passes before confirming.
        idleFor(1000);
        click(psw, R.id.tv_confirm);
        return psw;
    }

    @Test
    public void forgottenPasswordByEmailSetsANewOneAndSignsIn() {
        String email = newEmail();
        register(email, "secret123");
        LoginMailActivity login = open(LoginMailActivity.class, new Intent());
        click(login, R.id.tv_forget);
        BottomTipDialog sheet = findView(login, BottomTipDialog.class);
        // tv_other on this sheet leads to the email recovery screen; the phone flows tap tv_option
        // instead.
        sheet.findViewById(R.id.tv_other).performClick();
        ForgetEmailActivity forget = nextActivity(login);

        type(forget, R.id.et_mail, email);
        sendCode(forget);
        // A two-digit code keeps next disabled.
        type(forget, R.id.et_verify, "12");
        assertFalse(enabled(forget, R.id.tv_next));
        type(forget, R.id.et_verify, wrongCode(email));
        click(forget, R.id.tv_next);
        // Even with the wrong code the password screen opens and accepts input; the reset call is
        // what rejects it, as the unchanged password below shows.
        newPassword(forget, "newpass1");
        awaitToast("验证码错误");
        assertEquals("secret123", storedPassword(server.store().byEmail(email)));

        type(forget, R.id.et_verify, server.lastCode(email));
        click(forget, R.id.tv_next);
        PassWordActivity psw = newPassword(forget, "newpass1");
        // A successful reset signs in and routes to home.
        assertEquals("/home/home", route(started(psw)));
        Store.Account account = server.store().byEmail(email);
        assertEquals("newpass1", storedPassword(account));
        assertSame(account, signedIn());
        // The whole chain of login, forget and password screens has closed.
        assertTrue(login.isFinishing() && forget.isFinishing() && psw.isFinishing());
    }

    @Test
    public void phoneRecoveryFromTheLoginScreenSendsTheCode() {
        String phone = newPhone();
        register(phone, "secret123");
        LoginMailActivity login = open(LoginMailActivity.class, new Intent());
        click(login, R.id.tv_forget);
        // tv_option on the login screen's sheet opens the phone recovery screen.
        findView(login, BottomTipDialog.class).findViewById(R.id.tv_option).performClick();
        ForgetPhoneActivity forget = nextActivity(login);
        type(forget, R.id.et_phone, phone);
        // Logged out: the countdown starts only once the server has sent the code.
        sendCode(forget);
    }

    @Test
    public void forgottenPasswordByPhoneFromTheChangeScreen() {
        String phone = newPhone();
        UserSession.getInstance().setToken(register(phone, "secret123"));
        ResetActivity reset = open(ResetActivity.class, new Intent());
        click(reset, R.id.tv_forget);
        CommonBottomDialog sheet = findView(reset, CommonBottomDialog.class);
        sheet.findViewById(R.id.tv_option).performClick();
        // The change screen's sheet is a CommonBottomDialog, but tv_option leads to the same phone
        // recovery screen.
        ForgetPhoneActivity forget = nextActivity(reset);

        type(forget, R.id.et_phone, phone);
        sendCode(forget);
        type(forget, R.id.et_verify, server.lastCode(phone));
        click(forget, R.id.tv_next);
        PassWordActivity psw = newPassword(forget, "newpass1");
        assertEquals("/home/home", route(started(psw)));
        Store.Account account = server.store().byPhone(phone);
        assertEquals("newpass1", storedPassword(account));
        // After a phone reset the app signs in through login/email with the phone number.
        assertSame(account, signedIn());
    }

    @Test
    public void changingThePasswordChecksTheOldOne() {
        String email = newEmail();
        UserSession.getInstance().setToken(register(email, "secret123"));
        ResetActivity reset = open(ResetActivity.class, new Intent());
        type(reset, R.id.et_pre, "secret124");
        type(reset, R.id.et_code, "newpass1");
        // Confirm stays disabled until the confirmation field has text as well.
        assertFalse(enabled(reset, R.id.tv_confirm));
        type(reset, R.id.et_code_twice, "newpass1");
        click(reset, R.id.tv_confirm);
        // The old password is checked by the server, so the toast arrives on an io thread and is
        // awaited.
        awaitToast("原密码错误");
        // A rejected old password leaves the screen open for another try.
        assertFalse(reset.isFinishing());

        type(reset, R.id.et_pre, "secret123");
        idleFor(1000);
        click(reset, R.id.tv_confirm);
        // Success finishes the change screen once the server's answer is processed.
        waitFor(reset::isFinishing);
        assertEquals("newpass1", storedPassword(server.store().byEmail(email)));
    }
}
