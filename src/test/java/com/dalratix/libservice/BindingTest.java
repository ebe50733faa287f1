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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Verifying the bound mail or phone and binding or changing them, opened with the extras the
 * account screen (appuser AccountActivity) gives.
 */
public class BindingTest extends AccountTest {

    private static Intent extras(String... pairs) {
        Intent intent = new Intent();
        for (int i = 0; i < pairs.length; i += 2) {
            if ("true".equals(pairs[i + 1]) || "false".equals(pairs[i + 1])) {
                intent.putExtra(pairs[i], Boolean.parseBoolean(pairs[i + 1]));
            } else {
                intent.putExtra(pairs[i], pairs[i + 1]);
            }
        }
        return intent;
    }

    /** Asks for a code, waits for the countdown and types the code the server sent to account. */
    private static void typeCode(android.app.Activity screen, String account, boolean right) {
        click(screen, R.id.tv_code);
        waitFor(() -> "后重新获取".equals(text(screen, R.id.tv_code)));
        type(screen, R.id.et_verify, right ? server.lastCode(account) : wrongCode(account));
    }

    @Test
    public void mailVerificationLeadsToBindingAPhone() {
        String email = newEmail();
        UserSession.getInstance().setToken(registerEmail(email, "secret123"));
        ValidMailActivity valid = open(ValidMailActivity.class, extras("from_account", "true", "reset", "phone",
                "email", email, "has_psw", "true", "has_phone", "false"));
        assertEquals(email, text(valid, R.id.tv_email));
        typeCode(valid, email, false);
        click(valid, R.id.tv_next);
        awaitToast("验证码错误");
        assertNull(findView(valid, LoadingDialog.class));

        type(valid, R.id.et_verify, server.lastCode(email));
        click(valid, R.id.tv_next);
        Intent[] next = new Intent[1];
        assertEquals("/service/bind_phone", nextRoute(valid, next));
        assertTrue(valid.isFinishing());
        BindPhoneActivity bind = open(BindPhoneActivity.class, next[0]);
        assertEquals("绑定手机号", ((android.widget.TextView) bind.findViewById(R.id.tv_title)).getText().toString());

        String phone = newPhone();
        type(bind, R.id.et_phone, phone);
        idleFor(1000);
        typeCode(bind, phone, true);
        click(bind, R.id.tv_bind);
        waitFor(bind::isFinishing);
        assertEquals("手机号已绑定", lastToast());
        assertEquals(phone, server.store().byEmail(email).phone);
    }

    @Test
    public void phoneVerificationLeadsToBindingAnEmail() {
        String phone = newPhone();
        UserSession.getInstance().setToken(registerPhone(phone, "secret123"));
        ValidPhoneActivity valid = open(ValidPhoneActivity.class, extras("from_account", "true", "reset", "email",
                "phone", phone.substring(0, 3) + "****" + phone.substring(7), "has_psw", "true", "has_email", "false"));
        typeCode(valid, phone, true);
        click(valid, R.id.tv_next);
        Intent[] next = new Intent[1];
        assertEquals("/service/bind_email", nextRoute(valid, next));
        BindEmailActivity bind = open(BindEmailActivity.class, next[0]);
        assertEquals(View.GONE, bind.findViewById(R.id.rl_psw).getVisibility());

        String email = newEmail();
        type(bind, R.id.et_mail, email);
        idleFor(1000);
        typeCode(bind, email, true);
        click(bind, R.id.tv_bind);
        waitFor(bind::isFinishing);
        Store.Account account = server.store().byPhone(phone);
        assertEquals(email, account.email);
        assertEquals("secret123", storedPassword(account));
    }

    @Test
    public void bindingAnEmailWithoutAPasswordSetsOneAndAnEmailCanBeChanged() {
        String phone = newPhone();
        UserSession.getInstance().setToken(registerPhone(phone, "secret123"));
        Store.Account account = server.store().byPhone(phone);
        account.password = null;
        BindEmailActivity bind = open(BindEmailActivity.class, extras("hasEmail", "false", "hasPsw", "false"));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.rl_psw).getVisibility());
        String email = newEmail();
        type(bind, R.id.et_mail, email);
        typeCode(bind, email, true);
        type(bind, R.id.et_code, "secret12");
        type(bind, R.id.et_code_twice, "secret13");
        click(bind, R.id.tv_bind);
        assertEquals("两次输入的密码不一致", lastToast());
        type(bind, R.id.et_code_twice, "secret12");
        click(bind, R.id.tv_bind);
        waitFor(bind::isFinishing);
        assertEquals(email, account.email);
        assertEquals("secret12", storedPassword(account));

        BindEmailActivity change = open(BindEmailActivity.class, extras("hasEmail", "true", "hasPsw", "true"));
        assertEquals("更换邮箱", ((android.widget.TextView) change.findViewById(R.id.tv_title)).getText().toString());
        type(change, R.id.et_mail, email);
        idleFor(1000);
        click(change, R.id.tv_code);
        awaitToast("该邮箱已被绑定");
        String other = newEmail();
        type(change, R.id.et_mail, other);
        idleFor(1000);
        typeCode(change, other, true);
        click(change, R.id.tv_bind);
        waitFor(change::isFinishing);
        assertEquals(other, account.email);
        assertNull(server.store().byEmail(email));
    }

    @Test
    public void verificationForAPasswordLeadsToTheNewPasswordScreen() {
        String phone = newPhone();
        UserSession.getInstance().setToken(registerPhone(phone, "secret123"));
        reachable("/user/account");
        ValidPhoneActivity valid = open(ValidPhoneActivity.class, extras("from_account", "true",
                "phone", phone.substring(0, 3) + "****" + phone.substring(7), "real_phone", phone,
                "has_psw", "false", "has_email", "false"));
        // The code goes to the bound phone; the password screen's reset call checks it.
        typeCode(valid, phone, true);
        click(valid, R.id.tv_next);
        Intent[] next = new Intent[1];
        assertEquals("/service/psw", nextRoute(valid, next));
        assertEquals(phone, next[0].getStringExtra("account"));
        PassWordActivity psw = open(PassWordActivity.class, next[0]);
        type(psw, R.id.et_code, "newpass1");
        type(psw, R.id.et_code_twice, "newpass1");
        idleFor(1000);
        click(psw, R.id.tv_confirm);
        assertEquals("/user/account", nextRoute(psw, null));
        assertEquals("newpass1", storedPassword(server.store().byPhone(phone)));

        ValidMailActivity mail = open(ValidMailActivity.class, extras("from_account", "true", "email", "a@example.com",
                "is_psw", "true", "has_psw", "false", "has_phone", "true"));
        type(mail, R.id.et_verify, "1234");
        click(mail, R.id.tv_next);
        assertEquals("/service/psw", nextRoute(mail, next));
        assertFalse(next[0].getBooleanExtra("isPhone", true));
        assertTrue(next[0].getBooleanExtra("from_account", false));
    }
}
