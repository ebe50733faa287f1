/*
 * Robolectric tests for the data tab of the home shell. Each test logs in an author, seeds books
 * through the server stub, opens HomeActivity, taps the data tab, and reads what the statistics
 * and income pages show. Expected figures follow from the stub's seeded numbers, so they depend on
 * how many chapters each book has and on this month's records. The helpers inherited from
 * HomeTestBase build the data and read the views. waitFor is used wherever a value arrives through
 * a request.
 */
package com.dalratix.apphome;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalratix.apphome.ui.activity.HomeActivity;
import com.dalratix.apphome.ui.activity.IncomeActivity;
import com.dalratix.apphome.ui.activity.MemberActivity;
import com.dalratix.appnovel.ui.dialog.NovelSelectDialog;
import com.dalratix.appnovel.ui.fragment.DataFragment;
import com.dalratix.appnovel.ui.fragment.IncomeFragment;
import com.dalratix.libservice.ui.dialog.DateSelectDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubs.server.Store;
import testutil.HomeTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The data tab of the home shell (/home/count): its statistics page (/novel/data) and its income
 * page (/novel/income). Chapter n of a book has the reader numbers of the seed's chapterStats row n.
 */
public class DataTabTest extends HomeTestBase {

    /**
     * Set by dataTab and used afterwards to switch tabs, find popups and read started activities,
     * so dataTab must run first in each test.
     */
    private HomeActivity home;

    /**
     * Opens the home shell logged in and taps the data tab.
     */
    private Fragment dataTab() {
        // setup creates and resumes the shell. The data tab button is then tapped, and pending
        // work runs before the fragment is looked up.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_data).performClick();
        idleFor(0);
        // The tag is the route /home/count followed by 1, the data tab's place in the tab order
        // after the novel tab.
        return home.getSupportFragmentManager().findFragmentByTag("/home/count1");
    }

    /**
     * Returns the first child fragment of the requested type under the tab. If that page has not
     * been created, the test fails with the type's name.
     */
    private static <F extends Fragment> F page(Fragment countTab, Class<F> type) {
        for (Fragment f : countTab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not in the data tab");
    }

    /**
     * Switching to the message tab and back makes the data tab visible again, which is what the
     * reload test relies on.
     */
    private void showHomeTabAgain() {
        home.findViewById(R.id.ll_msg).performClick();
        idleFor(0);
        home.findViewById(R.id.ll_data).performClick();
        idleFor(0);
    }

    /**
     * Two books: the newest is shown first; the select dialog switches to the other; a count opens
     * its detail screen for that book.
     */
    @Test
    public void statisticsOfTheChosenBook() {
        Store.Account author = login();
        Store.Book older = addBook(author, "旧书", 1, 3000);
        addBook(author, "新书", 2, 3000);
        View data = page(dataTab(), DataFragment.class).getView();
        // The newest book opens first. Its two chapters take seed rows 1 and 2, so 320 plus 276
        // subscriptions give 596, an average of 298 and a maximum of 320. Two chapters of 3000
        // words each give 6000.
        waitFor(() -> "596".equals(text(data, R.id.tv_sub_all)));
        assertEquals("新书", text(data, R.id.tv_novel));
        assertEquals("298", text(data, R.id.tv_sub_average));
        assertEquals("320", text(data, R.id.tv_sub_max));
        assertEquals("83", text(data, R.id.tv_member));
        assertEquals("15", text(data, R.id.tv_year));
        assertEquals("2", text(data, R.id.tv_update_chapter));
        assertEquals("6000", text(data, R.id.tv_update_word));
        // count(0, …) tallies the current month, the same way the income test counts this month's
        // gifts.
        assertEquals(String.valueOf(count(0, "1")), text(data, R.id.tv_vote_month));

        data.findViewById(R.id.tv_novel).performClick();
        idleFor(500);
        NovelSelectDialog dialog = popup(home, NovelSelectDialog.class);
        assertNotNull(dialog);
        RecyclerView books = dialog.findViewById(R.id.rv_list);
        assertEquals(2, rows(books));
        // Row 0 is the newest book and is marked selected because it is the one shown.
        assertTrue(row(books, 0).findViewById(R.id.tv_novel).isSelected());
        row(books, 1).performClick();
        // Choosing the older book reloads the statistics. With its single chapter, the total is
        // the 320 of seed row 1.
        waitFor(() -> "320".equals(text(data, R.id.tv_sub_all)));
        assertEquals("旧书", text(data, R.id.tv_novel));

        // The detail screen follows the book last chosen in the dialog, not the newest one.
        data.findViewById(R.id.tv_member_more).performClick();
        MemberActivity members = nextActivity(home);
        assertEquals(String.valueOf(older.bookId), members.getIntent().getStringExtra("novel_id"));
    }

    /**
     * The indicator's second title shows the income page: the month's settlement and coins of each
     * book; a book's row opens its income detail; another month reloads both.
     */
    @Test
    public void incomeOfTheMonth() {
        Store.Book book = addBook(login(), "星海", 1, 3000);
        Fragment countTab = dataTab();
        MagicIndicator indicator = countTab.getView().findViewById(R.id.tab_data);
        // The indicator's navigator is a CommonNavigator, and title 1 belongs to the income page.
        TextView incomeTitle = (TextView) ((CommonNavigator) indicator.getNavigator()).getPagerTitleView(1);
        assertEquals("收入", incomeTitle.getText().toString());
        incomeTitle.performClick();
        idleFor(0);
        assertEquals(1, ((ViewPager) countTab.getView().findViewById(R.id.vp_data)).getCurrentItem());
        // The selected title is drawn bold.
        assertEquals(Typeface.BOLD, incomeTitle.getTypeface().getStyle());

        View income = page(countTab, IncomeFragment.class).getView();
        RecyclerView coins = income.findViewById(R.id.rv_coin);
        RecyclerView detail = income.findViewById(R.id.rv_detail);
        // One book gives one coin row and one detail row, once both requests have answered.
        waitFor(() -> rows(coins) == 1 && rows(detail) == 1);
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(month, text(income, R.id.tv_time));
        // 320 subscriptions at 15 coins, 60 member and 10 year VIP reads at 2 coins, this month's gifts.
        int gifts = (count(0, "3") + count(0, "4")) * 100;
        View coin = row(coins, 0);
        assertEquals("4800", text(coin, R.id.tv_sub));
        assertEquals("120", text(coin, R.id.tv_member));
        assertEquals("20", text(coin, R.id.tv_year));
        assertEquals(String.valueOf(gifts), text(coin, R.id.tv_blade));
        // The settlement is 4800 + 120 + 20 = 4940 plus gifts, times 0.005, with two decimals in
        // the root locale. For example, 100 gift coins give 5040 × 0.005 = 25.20.
        assertEquals(String.format(Locale.ROOT, "%.2f", (4940 + gifts) * 0.005), text(income, R.id.tv_pre));
        assertEquals("待提交", text(income, R.id.tv_status));

        row(detail, 0).findViewById(R.id.tv_view).performClick();
        IncomeActivity incomeDetail = nextActivity(home);
        Intent intent = incomeDetail.getIntent();
        assertEquals(String.valueOf(book.bookId), intent.getStringExtra("novel_id"));
        assertEquals("星海", intent.getStringExtra("novel_name"));
        assertEquals(month, intent.getStringExtra("month"));

        income.findViewById(R.id.tv_time).performClick();
        idleFor(500);
        DateSelectDialog dialog = popup(home, DateSelectDialog.class);
        // The returned value takes the place of 0 when the gifts of the chosen month are counted.
        int other = tapNeighbourMonth(dialog);
        dialog.dismiss();
        // No chapters in the other month, only its gifts.
        int otherGifts = (count(other, "3") + count(other, "4")) * 100;
        // Both conditions are awaited together. The settlement must fall to the other month's
        // gifts times 0.005, and the coin row's subscriptions must fall to 0, which shows that
        // both lists were reloaded.
        waitFor(() -> String.format(Locale.ROOT, "%.2f", otherGifts * 0.005).equals(text(income, R.id.tv_pre))
                && "0".equals(text(row(coins, 0), R.id.tv_sub)));
        assertEquals(String.valueOf(otherGifts), text(row(coins, 0), R.id.tv_blade));
    }

    /**
     * Shown again from another home tab, the data tab reloads the page it shows: the statistics
     * (event 8) or the month's settlement (event 9).
     */
    @Test
    public void reloadsWhenShownAgain() {
        Store.Book book = addBook(login(), "星海", 1, 3000);
        Fragment countTab = dataTab();
        View data = page(countTab, DataFragment.class).getView();
        // With one chapter the total is 320.
        waitFor(() -> "320".equals(text(data, R.id.tv_sub_all)));
        addChapters(book, 1, 3000);
        showHomeTabAgain();
        // The added chapter shows only after the tab is shown again, when the total becomes 320 +
        // 276 = 596.
        waitFor(() -> "596".equals(text(data, R.id.tv_sub_all)));

        ((ViewPager) countTab.getView().findViewById(R.id.vp_data)).setCurrentItem(1);
        View income = page(countTab, IncomeFragment.class).getView();
        // Waits for the first settlement to load before noting it, so the later comparison is made
        // against a loaded value.
        waitFor(() -> !text(income, R.id.tv_pre).isEmpty());
        String before = text(income, R.id.tv_pre);
        addChapters(book, 1, 3000);
        showHomeTabAgain();
        // The extra chapter adds this month's subscriptions, so the reloaded settlement must
        // differ from the noted one.
        waitFor(() -> !before.equals(text(income, R.id.tv_pre)));
    }

    /**
     * An author with no books sees the empty layout in place of the statistics content.
     */
    @Test
    public void authorWithoutBooksSeesTheCreateLink() {
        login();
        View data = page(dataTab(), DataFragment.class).getView();
        waitFor(() -> data.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, data.findViewById(R.id.ll_content).getVisibility());
    }
}
