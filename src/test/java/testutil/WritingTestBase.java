/*
 * Sets up the writing-screen tests: before each test a newly registered author logs in and gets a
 * book with a volume titled 正文卷 at sort 0, written straight into the test server's store. The
 * other helpers add volumes, drafts and chapters to that same book, open activities from intents,
 * lay list rows out, tap views and find or confirm the shown CommonDialog. Every store write runs
 * while holding the store's monitor, and each fixture id comes from one static counter shared by
 * all tests in the run.
 */
package testutil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.libservice.ui.dialog.CommonDialog;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.Store;


/**
 * The writing screens' tests: a logged-in author with a book (and its default volume) on the
 * stand-in server; books, volumes, drafts and chapters are put into the server's store directly.
 */
public abstract class WritingTestBase extends UserTestBase {
    /** Ids of fixtures made here, far above the server's own counters. */
    private static final AtomicInteger IDS = new AtomicInteger(50_000);

    /**
     * The same object as server.store(); it is set first because all fixture helpers lock on it
     * and write into its maps.
     */
    protected Store store;
    protected Store.Account author;
    protected Store.Book book;
    protected Store.Volume mainVolume;

    /**
     * Runs before each test of a subclass; login() registers a fresh email on every call, so each
     * test gets its own author, and the session token becomes that author's.
     */
    @Before
    public void loginWithBook() throws Exception {
        store = server.store();
        author = login();
        // The write is done holding the store's monitor, like every fixture helper here, so it
        // cannot interleave with other code that synchronizes on the same store.
        synchronized (store) {
            book = new Store.Book();
            // The first fixture of the run gets 50001; the counter is static and never reset, so
            // ids keep rising from test to test.
            book.bookId = IDS.incrementAndGet();
            book.authorId = author.authorId;
            book.bookName = "测试之书";
            book.publishPlatform = "1";
            store.books.put(book.bookId, book);
        }
        // Every test starts with this one volume at sortNum 0; volume() and draft() also read the
        // book field, so it must already be set.
        mainVolume = volume("正文卷", 0);
    }

    protected Store.Volume volume(String title, int sortNum) {
        synchronized (store) {
            Store.Volume v = new Store.Volume();
            v.volumeId = IDS.incrementAndGet();
            v.bookId = book.bookId;
            v.title = title;
            v.notes = "";
            v.sortNum = sortNum;
            store.volumes.put(v.volumeId, v);
            return v;
        }
    }

    protected Store.Draft draft(Store.Volume v, String name, String content) {
        synchronized (store) {
            Store.Draft d = new Store.Draft();
            d.draftId = IDS.incrementAndGet();
            d.bookId = book.bookId;
            d.volumeId = v.volumeId;
            d.chapterName = name;
            d.content = content;
            // Both stamps share one clock reading, so a fresh draft counts as never edited.
            d.createTime = d.updateTime = System.currentTimeMillis();
            store.drafts.put(d.draftId, d);
            return d;
        }
    }

    protected Store.Chapter chapter(Store.Volume v, String name, String content) {
        synchronized (store) {
            Store.Chapter c = new Store.Chapter();
            c.chapterId = IDS.incrementAndGet();
            c.bookId = book.bookId;
            c.volumeId = v.volumeId;
            // One past the chapters the book already holds across all its volumes: with two
            // chapters stored, the new one gets sortNum 3, whichever volume it is in.
            c.sortNum = store.chaptersOf(book.bookId).size() + 1;
            c.chapterName = name;
            c.content = content;
            c.createTime = c.updateTime = System.currentTimeMillis();
            store.chapters.put(c.chapterId, c);
            return c;
        }
    }

    /** Text of n CJK characters (each one word for the app and the server). */
    protected static String words(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // Characters cycle through the 500 code points U+4E00..U+4FF3, so n = 502 ends with
            // U+4E00, U+4E01 again; n = 0 gives the empty string.
            sb.append((char) ('\u4e00' + i % 500));
        }
        return sb.toString();
    }

    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The row view at position, after laying the list out (BRVAH binds its clicks per row). */
    protected static View row(RecyclerView list, int position) {
        // Measures and lays the list out in a 1080 by 7680 pixel box, four screens of 1920, so
        // rows within that height get view holders without scrolling; a row beyond it has none and
        // hits the AssertionError.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920 * 4);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** Clicks as a tap would: ButterKnife's click guard is let up again first. */
    protected static void click(View view) {
        // The first idle runs main-thread tasks already posted, such as re-enabling the click
        // guard, before the tap; the second runs whatever the click itself posted.
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void click(View parent, int id) {
        click(parent.findViewById(id));
    }

    /** The shown CommonDialog (XPopup puts popups into the activity's content view), or null. */
    protected static CommonDialog commonDialog(Activity activity) {
        return find(activity.getWindow().getDecorView(), CommonDialog.class);
    }

    /** The shown CommonDialog's title. */
    protected static String dialogTitle(Activity activity) {
        CommonDialog dialog = commonDialog(activity);
        if (dialog == null) {
            throw new AssertionError("no dialog is shown");
        }
        // The title and yes button ids come from the libservice module's resources, not this
        // module's R.
        return ((android.widget.TextView) dialog.findViewById(com.dalratix.libservice.R.id.tv_title)).getText().toString();
    }

    /** Confirms the shown CommonDialog. */
    protected static void confirmDialog(Activity activity) {
        CommonDialog dialog = commonDialog(activity);
        if (dialog == null) {
            throw new AssertionError("no dialog is shown");
        }
        click(dialog, com.dalratix.libservice.R.id.tv_yes);
    }

    /**
     * Depth-first with the parent checked before its children: a view of the type is returned
     * without looking inside it, the first match in child order wins, and null means no match
     * anywhere below.
     */
    protected static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
