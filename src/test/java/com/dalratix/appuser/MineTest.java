/*
 * Checks the mine tab's header and the session cache it fills from the server, and that a tap on a
 * row opens the login screen alone once the local token is cleared.
 */
package com.dalratix.appuser;

import androidx.fragment.app.FragmentActivity;

import app.state.UserSession;

import com.dalratix.appuser.ui.activity.InfoActivity;
import com.dalratix.appuser.ui.activity.LevelActivity;
import com.dalratix.libservice.ui.activity.LoginMailActivity;

import org.junit.Test;

import stubs.server.Store;
import testutil.UserTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The mine tab: the author's header, the cache the profile screens read, the rows' routes.
 */
public class MineTest extends UserTestBase {

    @Test
    public void mineTabShowsAndCachesTheAuthorAndOpensItsScreens() {
        // The pen name is set in the store before the tab opens, so both the header and the
        // session's author come from the server's answer.
        Store.Account me = login();
        me.penName = "青山客";
        FragmentActivity host = openMine(me).get();
        assertEquals("作家ID：" + me.authorId, text(host, R.id.tv_id));
        assertEquals("青山客", UserSession.getInstance().getAuthor().getPenName());
        assertEquals(me.authorId, UserSession.getInstance().getAccountId());

        click(host, R.id.ll_info);
        assertTrue(opened(host) instanceof InfoActivity);
        click(host, R.id.tv_level);
        assertTrue(opened(host) instanceof LevelActivity);
    }

    @Test
    public void aLoggedOutTapOpensLoginOnly() {
        FragmentActivity host = openMine(login()).get();
        UserSession.getInstance().clearToken();
        click(host, R.id.tv_bank);
        assertEquals(LoginMailActivity.class.getName(), started(host).getComponent().getClassName());
        // After a pause, no further activity has been started: the tap led to the login screen and
        // nothing else.
        settle(500);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertNull(next == null ? null : next.getComponent().getClassName());
    }
}
