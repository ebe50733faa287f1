/*
 * Covers sign-in and registration starting from the email login screen, opened by loginScreen with
 * an empty intent. Tests either register an account up front or expect one to appear in the
 * server's store. They drive typing and taps, then check the route of the started activity and,
 * through signedIn, that the saved token belongs to the right account. The privacy checkbox
 * (iv_privacy) gates sending, so each test taps it before the request that should reach the
 * server.
 */
package com.dalratix.libservice;

import android.content.Intent;

import com.dalratix.libservice.ui.activity.LoginMailActivity;
import com.dalratix.libservice.ui.activity.LoginPhoneActivity;
import com.dalratix.libservice.ui.activity.RegisterMailActivity;
import com.dalratix.libservice.ui.activity.RegisterPhoneActivity;

import org.junit.Test;

import app.state.UserSession;
import stubs.server.Store;
import testutil.AccountTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Signing in and registering, from the email login screen the welcome screen opens.
 */
public class SignInTest extends AccountTest {

    private LoginMailActivity loginScreen() {
        return open(LoginMailActivity.class, new Intent());
    }

    @Test
    public void emailLoginSavesTheTokenAndOpensHome() {
        String email = newEmail();
        register(email, "secret123");
        LoginMailActivity login = loginScreen();
        // Login stays disabled while either field is empty.
        assertFalse(enabled(login, R.id.tv_login));
        type(login, R.id.et_phone, email);
        type(login, R.id.et_code, "secret124");
        // Any text in both fields enables login; the password is only checked by the server.
        assertTrue(enabled(login, R.id.tv_login));
        click(login, R.id.tv_login);
        // Without the privacy box ticked the toast shows at once, with no request sent.
        assertEquals("请勾选同意《用户协议》和《隐私政策》", lastToast());

        click(login, R.id.iv_privacy);
        click(login, R.id.tv_login);
        awaitToast("密码错误");
        // A failed login leaves no token in the session.
        assertFalse(UserSession.getInstance().isLoggedIn());

        type(login, R.id.et_code, "secret123");
        click(login, R.id.tv_login);
        assertEquals("/home/home", route(started(login)));
        assertSame(server.store().byEmail(email), signedIn());
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneLoginAsksForAnSmsCodeAndCountsDown() {
        String phone = newPhone();
        register(phone, "secret123");
        LoginMailActivity mail = loginScreen();
        click(mail, R.id.tv_switch);
        LoginPhoneActivity login = nextActivity(mail);
        // Switching to phone login finishes the email screen.
        waitFor(mail::isFinishing);

        // Drops the first digit, e.g. eleven digits become ten, and the code button stays disabled
        // for the short number.
        type(login, R.id.et_phone, phone.substring(1));
        assertFalse(enabled(login, R.id.tv_code));
        type(login, R.id.et_phone, phone);
        sendCode(login);
        // sendCode returns once the countdown runs, and its first shown value is 59s.
        assertEquals("59s", text(login, R.id.tv_count));
        // The code button stays disabled during the countdown.
        assertFalse(enabled(login, R.id.tv_code));

        click(login, R.id.iv_privacy);
        type(login, R.id.et_code, wrongCode(phone));
        click(login, R.id.tv_login);
        awaitToast("验证码错误");

        type(login, R.id.et_code, server.lastCode(phone));
        click(login, R.id.tv_login);
        assertEquals("/home/home", route(started(login)));
        assertSame(server.store().byPhone(phone), signedIn());
    }

    @Test
    public void registerByEmailNeedsAnEightCharacterPasswordAndAFreeAddress() {
        String taken = newEmail();
        register(taken, "secret123");
        LoginMailActivity mail = loginScreen();
        click(mail, R.id.tv_register);
        RegisterMailActivity register = nextActivity(mail);
        type(register, R.id.et_mail, taken);
        // A plain click, not sendCode, because no countdown should start for a taken address.
        click(register, R.id.tv_code);
        awaitToast("该邮箱已注册");
        // After the rejection no countdown runs, so the code button is enabled again.
        assertTrue(enabled(register, R.id.tv_code));

        String email = newEmail();
        type(register, R.id.et_mail, email);
        idleFor(1000);
        sendCode(register);
        type(register, R.id.et_verify, server.lastCode(email));
        // Seven characters keep register disabled even after privacy is ticked below.
        type(register, R.id.et_code, "secret1");
        type(register, R.id.et_code_twice, "secret1");
        click(register, R.id.iv_privacy);
        assertFalse(enabled(register, R.id.tv_register));
        // Eight characters enable it.
        type(register, R.id.et_code, "secret12");
        type(register, R.id.et_code_twice, "secret12");
        assertTrue(enabled(register, R.id.tv_register));
        idleFor(1000);
        click(register, R.id.tv_register);
        assertEquals("/home/home", route(started(register)));
        Store.Account account = server.store().byEmail(email);
        assertSame(account, signedIn());
        assertEquals("secret12", storedPassword(account));
    }

    @Test
    public void registerByPhoneSendsThePhoneAndSmsCode() {
        LoginMailActivity mail = loginScreen();
        click(mail, R.id.tv_register);
        RegisterMailActivity byMail = nextActivity(mail);
        click(byMail, R.id.tv_switch);
        RegisterPhoneActivity register = nextActivity(byMail);
        assertTrue(byMail.isFinishing());

        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        sendCode(register);
        type(register, R.id.et_verify, wrongCode(phone));
        // Unlike the email screen, this two-character password does not stop the request from
        // reaching the server.
        type(register, R.id.et_code, "pw");
        type(register, R.id.et_code_twice, "pw");
        click(register, R.id.iv_privacy);
        idleFor(1000);
        click(register, R.id.tv_register);
        awaitToast("验证码错误");
        // A wrong code creates no account.
        assertNull(server.store().byPhone(phone));

        type(register, R.id.et_verify, server.lastCode(phone));
        idleFor(1000);
        click(register, R.id.tv_register);
        assertEquals("/home/home", route(started(register)));
        Store.Account account = server.store().byPhone(phone);
        // "2" is the register type phone accounts get, the same one the register helper sends for
        // a phone.
        assertEquals("2", account.registerType);
        assertSame(account, signedIn());
    }
}
