/*
 * Robolectric tests of the message screens, logged in before each test. Screens are opened through
 * ARouter routes. Routes built without a context start from the Application, so opened() takes the
 * next intent from the Application's shadow and builds that activity. row lays a list out at a
 * fixed size so its children exist, and pull triggers the refresh layout. The tests check rows
 * against the server seed, me.readMessages for what opening a channel marked read, and
 * server.answered for the number of requests each endpoint got.
 */
package com.dalratix.appmsg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.state.AppStatePrefs;
import app.state.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.appmsg.ui.activity.MsgListActivity;
import com.dalratix.appmsg.ui.activity.NoticeActivity;
import com.dalratix.appmsg.ui.fragment.MsgFragment;
import com.dalratix.libbase.widget.refresh.MyRefreshLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;
import testutil.UserTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message screens: the message tab's channels, a channel's messages, notices.
 */
public class MsgTest extends UserTestBase {
    /**
     * Set before each test. The tests read its readMessages to see which messages the server
     * marked read.
     */
    private Store.Account me;

    @Before
    public void loggedIn() {
        me = login();
    }

    /** Opens a channel's list the way MsgFragment does. */
    private MsgListActivity openChannel(String id, String name) {
        // No context is passed, so the activity is started from the Application, which is where
        // opened() looks.
        ARouter.getInstance().build("/msg/msg_list").withString("channel_name", name)
                .withString("channel_id", id).navigation();
        return opened();
    }

    /** The activity the app started last through ARouter (from the Application), created. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A opened() {
        // peekNextStartedActivity only checks for an intent; getNextStartedActivity consumes it,
        // so each call picks up the next start.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The class is loaded from the intent's component name and built with that intent, so
            // its extras are available. A missing class becomes a test failure.
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView.Adapter<?> listOf(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter();
    }

    /** Lays the list out so its rows exist as views. */
    private static View row(RecyclerView list, int position) {
        // Exact 1080 × 4000 measure specs make the list lay out enough rows to hold every child
        // asked for. getChildAt takes a child index, which equals the adapter position only while
        // the list is at its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /** The user's pull on a refresh layout. */
    private static void pull(Activity activity) {
        // Idling before and after lets pending loads finish and then gives the refresh's request
        // time to be answered.
        idleFor(2000);
        ((MyRefreshLayout) activity.findViewById(R.id.mFreshView)).autoRefresh();
        idleFor(2000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void messageTabListsChannelsWithUnreadCountsAndOpensThem() {
        // Stores the message tab's index, 2, as the home shell would before this fragment is
        // created.
        AppStatePrefs.getInstance().setHomeIndex(2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The route yields the message fragment itself, so it is attached to a bare
        // FragmentActivity's content view.
        Fragment tab = (Fragment) ARouter.getInstance().build("/msg/home").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(tab instanceof MsgFragment);
        RecyclerView list = host.findViewById(R.id.rv_list);
        // The seed has 4 channels.
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        View system = row(list, 0);
        assertEquals("系统通知", text(system, R.id.tv_title));
        assertEquals("每月15日结算上月稿酬，不足100元的部分将结转至下月。", text(system, R.id.tv_desc));
        // The system channel has 3 unread messages, so its badge shows 3.
        assertEquals("3", text(system, R.id.tv_num));
        assertEquals(View.VISIBLE, system.findViewById(R.id.tv_num).getVisibility());
        assertEquals("2024-06-01", text(system, R.id.tv_time));
        // The contests channel has no messages: its remark shows and the badge is hidden.
        View contests = row(list, 3);
        assertEquals("第三届二次元幻想征文火热进行中", text(contests, R.id.tv_desc));
        assertEquals(View.GONE, contests.findViewById(R.id.tv_num).getVisibility());

        // A tap opens the channel's list, which marks its first page read; a pull shows that.
        system.performClick();
        MsgListActivity channel = opened();
        assertEquals("1", channel.getIntent().getStringExtra("channel_id"));
        assertEquals("系统通知", ((TextView) channel.findViewById(com.dalratix.libservice.R.id.tv_title)).getText().toString());
        waitFor(() -> listOf(channel).getItemCount() == 3);
        // Opening the channel loaded its 3 messages, and the server recorded them as read for this
        // account.
        assertEquals(3, me.readMessages.size());
        pull(host);
        // The fragment does not refresh by itself: only after a pull does the badge disappear.
        waitFor(() -> row(list, 0).findViewById(R.id.tv_num).getVisibility() == View.GONE);
        // The contests channel opens the contests list instead.
        row(list, 3).performClick();
        assertTrue(opened() instanceof com.dalratix.appnovel.ui.activity.EssayActivity);
    }

    @Test
    public void channelPagesLoadOneAfterAnother() {
        // The messages are appended to the seed while holding the store's lock, so other code that
        // holds that lock never sees the array half-changed.
        Store store = server.store();
        synchronized (store) {
            // i runs from 10 to 31: 22 messages in channel 2, each dated on day i − 9 of the
            // month. The expected 24 below implies the channel already held 2.
            for (int i = 10; i < 32; i++) {
                JsonObject m = new JsonObject();
                m.addProperty("msgId", "page-" + i);
                m.addProperty("channelId", 2);
                m.addProperty("noticeName", "责编青禾");
                m.addProperty("noticeContent", "第" + i + "条");
                m.addProperty("createTime", String.format("2024-07-%02d 10:00:00", i - 9));
                store.seed.getAsJsonArray("messages").add(m);
            }
        }
        MsgListActivity channel = openChannel("2", "编辑消息");
        // First page: 20 rows, and all 20 are marked read.
        waitFor(() -> listOf(channel).getItemCount() == 20);
        assertEquals(20, me.readMessages.size());
        pull(channel);
        // A pull on this screen loads the next page, so the remaining 4 rows are appended.
        waitFor(() -> listOf(channel).getItemCount() == 24);
        assertEquals(24, me.readMessages.size());
        // Past the last page nothing is added.
        int calls = server.answered("notice/listAuthorNotice");
        pull(channel);
        waitFor(() -> server.answered("notice/listAuthorNotice") == calls + 1);
        // Gives the answer time to reach the adapter before checking that nothing was added and
        // the state view stayed hidden.
        idleFor(100);
        assertEquals(24, listOf(channel).getItemCount());
        assertEquals(View.GONE, channel.findViewById(R.id.state_view).getVisibility());
    }

    @Test
    public void noticesAreFetched() {
        int before = server.answered("notice/getNoticeList");
        ARouter.getInstance().build("/msg/notice").navigation();
        Activity notices = opened();
        assertTrue(notices instanceof NoticeActivity);
        waitFor(() -> server.answered("notice/getNoticeList") == before + 1);
        // The refresh layout has its content: SmartRefreshLayout's developer text is not shown.
        MyRefreshLayout refresh = popup(notices, MyRefreshLayout.class);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            View child = refresh.getChildAt(i);
            assertFalse(child instanceof TextView && ((TextView) child).getText().toString().contains("SmartRefreshLayout"));
        }
    }

    @Test
    public void emptyChannelShowsTheEmptyState() {
        // Channel 10 has no messages, so the state view shows the empty text instead of rows.
        MsgListActivity channel = openChannel("10", "征文活动");
        View state = channel.findViewById(R.id.state_view);
        waitFor(() -> state.getVisibility() == View.VISIBLE);
        // The state text view belongs to the shared library's R class.
        assertEquals("暂无内容", ((TextView) state.findViewById(com.dalratix.libservice.R.id.tv_state)).getText().toString());
        assertEquals(0, listOf(channel).getItemCount());
    }

    @Test
    public void serverErrorsAreShown() {
        // A channel the server doesn't know: its message is shown.
        openChannel("99", "不存在");
        waitFor(() -> "消息频道不存在".equals(toast()));
        // The channel list when the login has expired.
        UserSession.getInstance().setToken("expired");
        AppStatePrefs.getInstance().setHomeIndex(2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) ARouter.getInstance().build("/msg/home").navigation()).commitNow();
        waitFor(() -> "用户未登录".equals(toast()));
        assertEquals(0, ((RecyclerView) host.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
