/*
 * Robolectric tests of the member, year-VIP, read and subscription chapter lists. pagedList adds a
 * 25-chapter book, opens the screen, waits for the first page of 20 rows, brings row 20 into reach
 * so page two of 5 rows is appended, and checks that load-more ended. Each test then checks the
 * first row against the server seed's chapterStats row 1. The last two tests cover a book with no
 * chapters and a book owned by another author.
 */
package com.dalratix.apphome;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dalratix.apphome.ui.activity.MemberActivity;
import com.dalratix.apphome.ui.activity.ReadActivity;
import com.dalratix.apphome.ui.activity.SubscribeActivity;
import com.dalratix.apphome.ui.activity.YearActivity;

import org.junit.Test;

import stubs.server.Store;
import testutil.HomeTestBase;

import static org.junit.Assert.assertEquals;

/**
 * The paged chapter lists behind the data tab: members, year VIP, reads and subscriptions.
 * The server's seed gives chapter n the reader numbers of its chapterStats row n.
 */
public class StatisticsListTest extends HomeTestBase {

    /**
     * 25 chapters: page one shows 20 rows, scrolling to the end appends page two, and a short page
     * ends the loading.
     */
    private static <A extends Activity> A pagedList(Class<A> type) {
        // 25 chapters are one more page than a single page of 20 holds, so both pages get loaded.
        Store.Book book = addBook(login(), "星海", 25, 3000);
        A activity = open(type, book);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> rows(list) == 20);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty).getVisibility());
        // Asks for row 20, past the 20 loaded rows. Per the comment above, reaching the list's end
        // appends page two.
        row(list, 20);
        waitFor(() -> rows(list) == 25);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Page two holds 5 rows, fewer than 20, so load-more stops at End instead of asking for a
        // third page.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        // Chapter titles are 1-based, so list position 20 is chapter 21.
        assertEquals("第21章", text(row(list, 20), R.id.tv_chapter));
        return activity;
    }

    @Test
    public void membersPageByPage() {
        View first = row(pagedList(MemberActivity.class).findViewById(R.id.rv_list), 0);
        assertEquals("第1章", text(first, R.id.tv_chapter));
        // Member uv and pv come from seed row 1, as do the values in the tests that follow.
        assertEquals("45", text(first, R.id.tv_uv));
        assertEquals("60", text(first, R.id.tv_pv));
    }

    @Test
    public void yearVipPageByPage() {
        View first = row(pagedList(YearActivity.class).findViewById(R.id.rv_list), 0);
        assertEquals("8", text(first, R.id.tv_uv));
        assertEquals("10", text(first, R.id.tv_pv));
    }

    @Test
    public void readsPageByPageWithAverageTime() {
        View first = row(pagedList(ReadActivity.class).findViewById(R.id.rv_list), 0);
        assertEquals("860", text(first, R.id.tv_uv));
        assertEquals("1520", text(first, R.id.tv_pv));
        // 258000 s read by 860 readers.
        assertEquals("300秒", text(first, R.id.tv_average));
    }

    @Test
    public void subscriptionsPageByPage() {
        View first = row(pagedList(SubscribeActivity.class).findViewById(R.id.rv_list), 0);
        assertEquals("320", text(first, R.id.tv_sub));
        assertEquals("3000", text(first, R.id.tv_count));
        // 5 coins per thousand words.
        assertEquals("15", text(first, R.id.tv_price));
    }

    @Test
    public void bookWithoutChaptersShowsTheEmptyText() {
        // Zero chapters with zero words, so the first page comes back empty.
        MemberActivity activity = open(MemberActivity.class, addBook(login(), "空书", 0, 0));
        waitFor(() -> activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // The data block is hidden together with the list when the empty text shows.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_data).getVisibility());
        assertEquals(0, rows(activity.findViewById(R.id.rv_list)));
    }

    @Test
    public void anotherAuthorsBookShowsTheServerMessage() {
        // The book is added for another author before login switches the session to this author,
        // so the server refuses the request with its message.
        Store.Book other = addBook(otherAuthor(), "别人的书", 3, 100);
        login();
        YearActivity activity = open(YearActivity.class, other);
        waitFor(() -> "作品不存在".equals(toast()));
        assertEquals(0, rows(activity.findViewById(R.id.rv_list)));
    }
}
