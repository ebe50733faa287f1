/*
 * Opens the screens behind the mine tab's rows and checks what they show from the logged-in
 * account in the store, and what they change there. The row helper logs in and opens the mine tab
 * only when the fields are still empty, so a test may set me and mine itself, edit the store, and
 * have row reuse them. Each test covers one row's screen; the last one clears the server's tokens
 * so the level request fails as a logged-out user.
 */
package com.dalratix.appuser;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.state.UserSession;

import com.allen.library.SuperTextView;
import com.dalratix.appuser.ui.activity.AccountActivity;
import com.dalratix.appuser.ui.activity.BindUserActivity;
import com.dalratix.appuser.ui.activity.SettingsActivity;
import com.dalratix.libservice.ui.dialog.TipDialog;

import org.junit.Test;

import stubs.server.Store;
import testutil.UserTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The mine tab's other rows: level, bank card, reader binding, settings (account security,
 * logout), and a server error.
 */
public class AccountScreensTest extends UserTestBase {
    /**
     * The logged-in account's store record, filled by row or set up front by a test that edits it
     * before any screen opens.
     */
    private Store.Account me;
    private FragmentActivity mine;

    /** Opens the screen behind a row of the mine tab. */
    private <A extends android.app.Activity> A row(int id) {
        // Reuses an account and host a test has already set, so edits made before the call (bank
        // details, cleared tokens) apply to the screen it opens.
        me = me != null ? me : login();
        mine = mine != null ? mine : openMine(me).get();
        click(mine, id);
        return opened(mine);
    }

    @Test
    public void levelShowsGradeAndPoints() {
        // A fresh account is at LV0 with 0 points and 10000 to the next level; the text is empty
        // until the server answers, hence the wait.
        android.app.Activity level = row(R.id.tv_level);
        waitFor(() -> !text(level, R.id.tv_level).isEmpty());
        assertEquals("LV0", text(level, R.id.tv_level));
        assertEquals("距离下一等级还差10000积分", text(level, R.id.tv_info));
        assertEquals("0", text(level, R.id.tv_total));
    }

    @Test
    public void bankCardShowsTheDecryptedDetails() {
        // The bank details are set on the store's record before the row opens, so the screen shows
        // what the server sends back.
        me = login();
        Store.Bank bank = me.bank;
        bank.realName = "张三";
        bank.cardType = "2";
        bank.cardNo = "E12345678";
        bank.bankCardNo = "6222 0000 1111 2222";
        bank.bankName = "工商银行";
        bank.bankFullName = "工商银行北京海淀支行";
        android.app.Activity screen = row(R.id.tv_bank);
        waitFor(() -> "张三".equals(text(screen, R.id.tv_name)));
        // cardType 2 is shown as 护照.
        assertEquals("护照", text(screen, R.id.tv_type));
        assertEquals("E12345678", text(screen, R.id.tv_card));
        assertEquals("6222 0000 1111 2222", text(screen, R.id.tv_account));
        assertEquals("工商银行北京海淀支行", text(screen, R.id.tv_full));
        // With no phone set, the row reads 未设置 in the text_999 colour, read here from the row's
        // second child view.
        assertEquals("未设置", text(screen, R.id.tv_phone));
        SuperTextView phone = screen.findViewById(R.id.tv_phone);
        assertEquals(ContextCompat.getColor(screen, R.color.text_999),
                ((android.widget.TextView) phone.getChildAt(1)).getCurrentTextColor());
    }

    @Test
    public void readerIdIsBoundWithTheCodeSentToIt() {
        BindUserActivity screen = row(R.id.tv_reader);
        waitFor(() -> screen.findViewById(R.id.ll_bind).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.et_id)).setText("1000231");
        click(screen, R.id.tv_code);
        // The TipDialog appearing marks the code as sent; the server keeps the last code per
        // reader id, and the send button stays disabled after.
        waitFor(() -> popup(screen, TipDialog.class) != null);
        String code = server.lastCode("1000231");
        assertNotNull(code);
        assertFalse(screen.findViewById(R.id.tv_code).isEnabled());

        // Picks a code that must differ from the real one: 0000, unless the real code is 0000,
        // then 1111.
        String wrong = code.equals("0000") ? "1111" : "0000";
        ((EditText) screen.findViewById(R.id.et_code)).setText(wrong);
        click(screen, R.id.tv_done);
        waitFor(() -> "验证码错误".equals(toast()));
        // A wrong code leaves the account unbound.
        assertNull(me.readerOid);

        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        assertTrue(screen.findViewById(R.id.tv_done).isEnabled());
        click(screen, R.id.tv_done);
        waitFor(() -> screen.findViewById(R.id.rl_info).getVisibility() == View.VISIBLE);
        assertEquals("1000231", text(screen, R.id.tv_id));
        assertEquals("1000231", me.readerOid);
    }

    @Test
    public void settingsLeadToAccountSecurityAndLogOut() {
        SettingsActivity settings = row(R.id.tv_setting);
        click(settings, R.id.tv_account);
        AccountActivity account = opened(settings);
        // The account screen fills from the server: this account has its email, no phone (未绑定) and
        // a password (已设置).
        waitFor(() -> me.email.equals(text(account, R.id.tv_email)));
        assertEquals("未绑定", text(account, R.id.tv_phone));
        assertEquals("已设置", text(account, R.id.tv_psw));
        // Binding a phone first goes to mail validation, with reset set to phone and the account's
        // email as extras.
        click(account, R.id.tv_phone);
        Intent valid = started(account);
        assertEquals("com.dalratix.libservice.ui.activity.ValidMailActivity", valid.getComponent().getClassName());
        assertEquals("phone", valid.getStringExtra("reset"));
        assertEquals(me.email, valid.getStringExtra("email"));
        click(account, R.id.tv_psw);
        assertEquals("com.dalratix.libservice.ui.activity.ResetActivity", started(account).getComponent().getClassName());

        // The token is kept before logout so the test can check that the server dropped it, not
        // only the local session.
        String token = UserSession.getInstance().getToken();
        click(settings, R.id.tv_out);
        Intent login = started(settings);
        assertEquals("com.dalratix.libservice.ui.activity.LoginMailActivity", login.getComponent().getClassName());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertNull(server.store().accountByToken(token));
    }

    @Test
    public void serverErrorIsShownAndNothingChanges() {
        me = login();
        mine = openMine(me).get();
        // Clearing the server's tokens after the tab loaded makes the level request fail; its
        // message appears as a toast and the level text stays empty.
        server.store().tokens.clear();
        android.app.Activity level = row(R.id.tv_level);
        waitFor(() -> "用户未登录".equals(toast()));
        assertEquals("", text(level, R.id.tv_level));
    }
}
