/*
 * Drives the account-security screens against the class's server. Each test registers an account
 * through the app's own model and stores its token in UserSession, so the screens act as that
 * account. It then opens a verification screen with the extras the account screen passes and
 * follows the intent that screen starts into the bind or password screen. Results are checked on
 * screen and in the server's Store, whose Account objects the tests also edit directly to set up a
 * case.
 */
package com.dalratix.libservice;

import android.content.Intent;
import android.view.View;

import com.dalratix.libbase.component.LoadingDialog;
import com.dalratix.libservice.ui.activity.BindEmailActivity;
import com.dalratix.libservice.ui.activity.BindPhoneActivity;
import com.dalratix.libservice.ui.activity.PassWordActivity;
import com.dalratix.libservice.ui.activity.ValidMailActivity;
import com.dalratix.libservice.ui.activity.ValidPhoneActivity;

import org.junit.Test;

import app.state.UserSession;
import stubs.server.Store;
import testutil.AccountTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Verifying the bound mail or phone, then binding or changing them; the screens get the extras the
 * account screen (appuser AccountActivity) gives.
 */
public class BindingTest extends AccountTest {

    @Test
    public void mailVerificationLeadsToBindingAPhone() {
        String email = newEmail();
        // register returns the new account's token, and setting it makes every request the screens
        // send go out as this account.
        UserSession.getInstance().setToken(register(email, "secret123"));
        // With reset "phone" and has_phone false, passing the code routes to the bind-phone screen
        // rather than a change screen.
        ValidMailActivity valid = open(ValidMailActivity.class, new Intent().putExtra("from_account", true)
                .putExtra("reset", "phone").putExtra("email", email).putExtra("has_psw", true).putExtra("has_phone", false));
        assertEquals(email, text(valid, R.id.tv_email));
        sendCode(valid);
        // wrongCode picks "0000" or "1111", whichever differs from the last code sent, so this
        // attempt is always rejected.
        type(valid, R.id.et_verify, wrongCode(email));
        click(valid, R.id.tv_next);
        awaitToast("验证码错误");
        // findView walks the whole window, so null means the loading popup was removed, not just
        // hidden.
        assertNull("the loading closes", findView(valid, LoadingDialog.class));

        type(valid, R.id.et_verify, server.lastCode(email));
        click(valid, R.id.tv_next);
        // started waits for the intent because ARouter starts the activity from its own threads.
        Intent next = started(valid);
        assertEquals("/service/bind_phone", route(next));
        assertTrue(valid.isFinishing());
        // The started intent is opened unchanged, so the bind screen gets only the extras the
        // verification screen forwarded.
        BindPhoneActivity bind = open(BindPhoneActivity.class, next);
        assertEquals("绑定手机号", text(bind, R.id.tv_title));
        String phone = newPhone();
        type(bind, R.id.et_phone, phone);
        // Advances the main looper's clock by a second before the code tap, letting delayed
        // main-thread work run.
        idleFor(1000);
        sendCode(bind);
        type(bind, R.id.et_verify, server.lastCode(phone));
        click(bind, R.id.tv_bind);
        // The bind answer arrives on an io thread; waitFor pumps the main looper until the screen
        // closes itself.
        waitFor(bind::isFinishing);
        assertEquals("手机号已绑定", lastToast());
        // The binding is checked in the server's store, not only by the toast.
        assertEquals(phone, server.store().byEmail(email).phone);
    }

    @Test
    public void phoneVerificationLeadsToChangingTheEmail() {
        String phone = newPhone();
        UserSession.getInstance().setToken(register(phone, "secret123"));
        // Store.Account is the server's live record, so setting its email gives the account a
        // bound email the app never sent, matching has_email true below.
        Store.Account account = server.store().byPhone(phone);
        account.email = newEmail();
        ValidPhoneActivity valid = open(ValidPhoneActivity.class, new Intent().putExtra("from_account", true)
                .putExtra("reset", "email").putExtra("phone", phone).putExtra("has_psw", true).putExtra("has_email", true));
        sendCode(valid);
        type(valid, R.id.et_verify, server.lastCode(phone));
        click(valid, R.id.tv_next);
        Intent next = started(valid);
        // reset "email" sends the verified user on to the bind-email screen.
        assertEquals("/service/bind_email", route(next));
        BindEmailActivity bind = open(BindEmailActivity.class, next);
        assertEquals("更换邮箱", text(bind, R.id.tv_title));
        // The password row stays hidden because has_psw true was forwarded.
        assertEquals(View.GONE, bind.findViewById(R.id.rl_psw).getVisibility());

        String email = newEmail();
        type(bind, R.id.et_mail, email);
        idleFor(1000);
        sendCode(bind);
        type(bind, R.id.et_verify, server.lastCode(email));
        click(bind, R.id.tv_bind);
        waitFor(bind::isFinishing);
        // account is the same object the server updates, so its field shows the new address
        // directly.
        assertEquals(email, account.email);
    }

    @Test
    public void bindingAnEmailToAnAccountWithoutPasswordSetsOne() {
        String phone = newPhone();
        UserSession.getInstance().setToken(register(phone, "secret123"));
        Store.Account account = server.store().byPhone(phone);
        // Clearing the stored password turns the account into one without a password, matching
        // hasPsw false.
        account.password = null;
        // This screen reads camelCase keys, unlike the snake_case extras the verification screens
        // receive.
        BindEmailActivity bind = open(BindEmailActivity.class, new Intent().putExtra("hasEmail", false).putExtra("hasPsw", false));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.rl_psw).getVisibility());
        String email = newEmail();
        type(bind, R.id.et_mail, email);
        sendCode(bind);
        type(bind, R.id.et_verify, server.lastCode(email));
        // "secret12" is eight characters; only the confirmation differs in its last character.
        type(bind, R.id.et_code, "secret12");
        type(bind, R.id.et_code_twice, "secret13");
        click(bind, R.id.tv_bind);
        // The mismatch is caught on screen before any request, so the toast is read at once
        // instead of awaited.
        assertEquals("两次输入的密码不一致", lastToast());
        type(bind, R.id.et_code_twice, "secret12");
        click(bind, R.id.tv_bind);
        waitFor(bind::isFinishing);
        assertEquals(email, account.email);
        // storedPassword decrypts with KEY what the app sent encrypted.
        assertEquals("secret12", storedPassword(account));
    }

    @Test
    public void verificationForAPasswordLeadsToTheNewPasswordScreen() {
        String phone = newPhone();
        UserSession.getInstance().setToken(register(phone, "secret123"));
        // No "reset" extra and has_psw false; here the route leads to the password screen.
        ValidPhoneActivity valid = open(ValidPhoneActivity.class, new Intent().putExtra("from_account", true)
                .putExtra("phone", phone).putExtra("real_phone", phone).putExtra("has_psw", false));
        // The code goes to the bound phone; the password screen's reset call checks it.
        sendCode(valid);
        type(valid, R.id.et_verify, server.lastCode(phone));
        click(valid, R.id.tv_next);
        Intent next = started(valid);
        assertEquals("/service/psw", route(next));
        PassWordActivity psw = open(PassWordActivity.class, next);
        type(psw, R.id.et_code, "newpass1");
        type(psw, R.id.et_code_twice, "newpass1");
        idleFor(1000);
        click(psw, R.id.tv_confirm);
        // route maps the started component class back to its ARouter path through the router's
        // route table.
        assertEquals("/user/account", route(started(psw)));
        assertEquals("newpass1", storedPassword(server.store().byPhone(phone)));
    }
}
