/*
 * Robolectric tests of HomeActivity's bottom tabs, its double-back exit and the about screen's
 * privacy link. Tabs are switched by clicking the containers in TABS. assertSelected then checks
 * that exactly one label in LABELS is selected and that AppStatePrefs stored the same index. tab()
 * finds each tab's fragment by its route plus index, so a test can check which fragment is visible
 * and which is hidden.
 */
package com.dalratix.apphome;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import app.state.AppStatePrefs;

import com.dalratix.apphome.ui.activity.AboutActivity;
import com.dalratix.apphome.ui.activity.HomeActivity;
import com.dalratix.libservice.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import testutil.HomeTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home shell (/home/home) and the about screen.
 */
public class HomeShellTest extends HomeTestBase {

    /**
     * Parallel arrays: entry i of both belongs to tab i, and i is also the index AppStatePrefs
     * stores.
     */
    private static final int[] TABS = {R.id.ll_novel, R.id.ll_data, R.id.ll_msg, R.id.ll_mine};
    private static final int[] LABELS = {R.id.tv_novel, R.id.tv_data, R.id.tv_msg, R.id.tv_mine};

    /**
     * Checks every label, not just the chosen one, so a stale selection on the previous tab also
     * fails.
     */
    private static void assertSelected(HomeActivity activity, int index) {
        for (int i = 0; i < LABELS.length; i++) {
            assertEquals(i == index, activity.findViewById(LABELS[i]).isSelected());
        }
        assertEquals(index, AppStatePrefs.getInstance().getHomeIndex());
    }

    /**
     * The fragment of a tab: FragmentTabController tags it with its route and index.
     */
    private static Fragment tab(HomeActivity activity, String route, int index) {
        // For example, the message tab at index 2 is tagged "/msg/home2".
        return activity.getSupportFragmentManager().findFragmentByTag(route + index);
    }

    /**
     * The tabs switch, marking their label and icon, storing the index and showing the tab's
     * fragment over the one before; tapping the shown tab keeps it.
     */
    @Test
    public void tabsSwitch() {
        // The tab test logs in first; the back-key test builds the activity without a login.
        login();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertSelected(activity, 0);
        assertTrue(tab(activity, "/novel/home", 0).isVisible());
        activity.findViewById(TABS[2]).performClick();
        // Runs posted work so the click's fragment transaction is applied before the checks.
        idleFor(0);
        assertSelected(activity, 2);
        assertTrue(activity.findViewById(R.id.iv_msg).isSelected());
        assertTrue(tab(activity, "/msg/home", 2).isVisible());
        activity.findViewById(TABS[3]).performClick();
        idleFor(0);
        // A second click on the tab already shown keeps index 3 and keeps its fragment visible.
        activity.findViewById(TABS[3]).performClick();
        idleFor(0);
        assertSelected(activity, 3);
        assertTrue(tab(activity, "/user/mine", 3).isVisible());
        assertTrue(tab(activity, "/msg/home", 2).isHidden());
        activity.findViewById(TABS[0]).performClick();
        idleFor(0);
        assertSelected(activity, 0);
        assertTrue(tab(activity, "/novel/home", 0).isVisible());
        assertTrue(tab(activity, "/user/mine", 3).isHidden());
    }

    @Test
    public void backTwiceLeaves() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed (returns true), shows a toast starting with "再按一次退出"
        // and does not finish the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(toast().startsWith("再按一次退出"));
        assertFalse(activity.isFinishing());
        // The second press, reusing the same event, finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutLinksOpenTheWebPage() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.tv_privacy).performClick();
        // started returns the intent the about screen launched; it targets WebActivity with a url
        // extra.
        Intent intent = started(activity);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("url").endsWith("/notice?pageView=2022_3_14"));
    }
}
