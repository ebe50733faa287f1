/*
 * Robolectric tests that log in an author, add a book through the base class's addBook, then open
 * the income, daily-update and reward screens with that book and wait until their server-backed
 * lists reach a known row count before checking row texts and visibilities. Expected month strings
 * come from thisMonth, so they follow the device clock rather than a fixed month. The daily and
 * reward tests tap a header view, let the dialog appear with idleFor, fetch it with popup and act
 * on it, then check the list and header again.
 */
package com.dalratix.apphome;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dalratix.apphome.ui.activity.DailyActivity;
import com.dalratix.apphome.ui.activity.IncomeActivity;
import com.dalratix.apphome.ui.activity.RewardActivity;
import com.dalratix.apphome.ui.dialog.RewardSelectDialog;
import com.dalratix.libservice.ui.dialog.DateSelectDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.Store;
import testutil.HomeTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The detail screens the statistics open: income detail, daily updates and rewards.
 */
public class DetailScreensTest extends HomeTestBase {

    /**
     * Formats the current date as year and month with the default locale. The same value is sent
     * as the "month" extra and used in the assertions, so both sides agree on the month.
     */
    private static String thisMonth() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /**
     * One book, one chapter of 3000 words with 320 subscriptions at 15 coins: 24.00 yuan.
     */
    @Test
    public void incomeDetailListsTheItemsAndTheTotalRow() {
        // One chapter of 3000 words. Per the test comment, 320 subscriptions at 15 coins make 4800
        // coins, which the expected "24.00" puts at 200 coins per yuan.
        Store.Book book = addBook(login(), "星海拾光", 1, 3000);
        // The book id travels as a string extra, next to the title and the month the screen asks
        // the server for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class)
                .putExtra("novel_id", String.valueOf(book.bookId)).putExtra("novel_name", "星海拾光").putExtra("month", thisMonth());
        IncomeActivity activity = Robolectric.buildActivity(IncomeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Eight rows: per the checks below, row 0 is an item row and row 7 is the total row.
        waitFor(() -> rows(list) == 8);
        // The title view comes from the shared library's R class, not this module's, because the
        // bar layout lives there.
        assertEquals("星海拾光", text(activity.findViewById(R.id.barView), com.dalratix.libservice.R.id.tv_title));
        View first = row(list, 0);
        assertEquals("订阅收入", text(first, R.id.tv_option));
        assertEquals("24.00", text(first, R.id.tv_count));
        // Item rows hide the count block and total rows hide the item block, so a single layout
        // serves both kinds of row.
        assertEquals(View.GONE, first.findViewById(R.id.ll_count).getVisibility());
        View total = row(list, 7);
        assertEquals(View.VISIBLE, total.findViewById(R.id.ll_count).getVisibility());
        assertEquals(View.GONE, total.findViewById(R.id.ll_item).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    /**
     * Two chapters of 3000 words today: one effective day; another month has no days.
     */
    @Test
    public void dailyUpdatesOfTheMonthAndAnotherMonth() {
        // Two chapters of 3000 words, both added today: 2 chapters, 6000 words, 1 day with updates
        // and 0 missed.
        DailyActivity activity = open(DailyActivity.class, addBook(login(), "长安", 2, 3000));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> rows(list) == 1);
        assertEquals(thisMonth(), text(activity.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tv_update_chapter));
        assertEquals("6000", text(activity.getWindow().getDecorView(), R.id.tv_update_word));
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.tv_update_day));
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.tv_update_miss));
        View day = row(list, 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(day, R.id.tv_date));
        // Today had updates, so the row's missed column reads "否".
        assertEquals("否", text(day, R.id.tv_update_miss));

        activity.findViewById(R.id.tv_time).performClick();
        // The dialog is shown asynchronously, so the looper runs for 500 ms before popup searches
        // for it.
        idleFor(500);
        DateSelectDialog dialog = popup(activity, DateSelectDialog.class);
        assertNotNull(dialog);
        // Choosing a neighbouring month updates tv_time while the dialog is still open; the reload
        // is only checked after dismissal.
        tapNeighbourMonth(dialog);
        assertNotEquals(thisMonth(), text(activity.getWindow().getDecorView(), R.id.tv_time));
        dialog.dismiss();
        // The other month has no updates, so the empty text shows, no rows remain and the counters
        // drop to 0.
        waitFor(() -> activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list));
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.tv_update_chapter));
    }

    /**
     * Expected values come from the base class's gifts and count helpers, called with 0 and a gift
     * type, so they follow the server seed. Per the header checks, types "1" to "4" feed the four
     * totals, and type "4" is shown multiplied by 100.
     */
    @Test
    public void rewardsOfTheMonthFilteredByGiftType() {
        RewardActivity activity = open(RewardActivity.class, addBook(login(), "雪未央", 1, 100));
        View screen = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> rows(list) == gifts(0, null).size());
        assertEquals(String.valueOf(count(0, "1")), text(screen, R.id.tv_vote_month));
        assertEquals(String.valueOf(count(0, "2")), text(screen, R.id.tv_vote_rec));
        assertEquals(String.valueOf(count(0, "3")), text(screen, R.id.tv_vote_blade));
        assertEquals(String.valueOf(count(0, "4") * 100), text(screen, R.id.tv_vote_reward));
        // All of the month's gifts arrive on the first page, so load-more is already at End.
        assertEquals(LoadMoreStatus.End, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus());

        activity.findViewById(R.id.tv_sort).performClick();
        idleFor(500);
        RewardSelectDialog dialog = popup(activity, RewardSelectDialog.class);
        assertNotNull(dialog);
        // The dialog opens with "all" selected, which matches the unfiltered list above.
        assertEquals(true, dialog.findViewById(R.id.tv_all).isSelected());
        // Picking the reward type reloads only type "4" gifts and renames the sort label. The
        // header totals are not refiltered.
        dialog.findViewById(R.id.tv_reward).performClick();
        waitFor(() -> rows(list) == gifts(0, "4").size());
        assertEquals("打赏", text(screen, R.id.tv_sort));
        View first = row(list, 0);
        assertEquals("打赏", text(first, R.id.tv_item));
        assertEquals("星河拾梦", text(first, R.id.tv_user));
        assertEquals("500", text(first, R.id.tv_all));
        // The totals stay those of all types.
        assertEquals(String.valueOf(count(0, "1")), text(screen, R.id.tv_vote_month));
    }
}
