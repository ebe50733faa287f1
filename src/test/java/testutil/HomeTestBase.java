package testutil;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.jaaksi.pickerview.widget.PickerView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubs.server.Store;

/**
 * Data of the home and statistics tests: books of the logged-in author with chapters published
 * now in the stand-in server's store, the seed's gifts, and small view lookups.
 */
public abstract class HomeTestBase extends UserTestBase {
    private static int nextId = 700000;

    /**
     * A book of the author with chapters 1..chapters published now, each of the given length.
     */
    protected static Store.Book addBook(Store.Account author, String name, int chapters, int words) {
        Store.Book book = new Store.Book();
        book.bookId = nextId++;
        book.authorId = author.authorId;
        book.bookName = name;
        book.createTime = book.updateTime = System.currentTimeMillis();
        server.store().books.put(book.bookId, book);
        addChapters(book, chapters, words);
        return book;
    }

    /**
     * Publishes the next chapters of the book now, each of the given length.
     */
    protected static void addChapters(Store.Book book, int chapters, int words) {
        int first = server.store().chaptersOf(book.bookId).size() + 1;
        for (int n = first; n < first + chapters; n++) {
            Store.Chapter chapter = new Store.Chapter();
            chapter.chapterId = nextId++;
            chapter.bookId = book.bookId;
            chapter.sortNum = n;
            chapter.chapterName = "第" + n + "章";
            chapter.content = new String(new char[words]).replace('\0', '字');
            chapter.createTime = chapter.updateTime = System.currentTimeMillis();
            server.store().chapters.put(chapter.chapterId, chapter);
        }
    }

    /**
     * The seed's gifts (they count for every book) given in this month moved by monthOffset, of
     * the type (null: all types).
     */
    protected static List<JsonObject> gifts(int monthOffset, String giftType) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, monthOffset);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().seed.getAsJsonArray("rewards")) {
            JsonObject r = e.getAsJsonObject();
            Calendar given = Calendar.getInstance();
            given.add(Calendar.DAY_OF_MONTH, -r.get("daysAgo").getAsInt());
            if (given.get(Calendar.YEAR) == month.get(Calendar.YEAR) && given.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                    && (giftType == null || giftType.equals(r.get("giftType").getAsString()))) {
                out.add(r);
            }
        }
        return out;
    }

    protected static int count(int monthOffset, String giftType) {
        return gifts(monthOffset, giftType).stream().mapToInt(r -> r.get("giftCount").getAsInt()).sum();
    }

    /**
     * Opens a statistics screen as DataView does: its route's activity with the novel_id extra.
     */
    protected static <A extends Activity> A open(Class<A> type, Store.Book book) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("novel_id", String.valueOf(book.bookId));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The rows a list holds (the load-more footer is not counted).
     */
    protected static int rows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * The row at position, laid out by the list.
     */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not laid out");
        }
        return holder.itemView;
    }

    /**
     * Taps the month above the selected one on the month wheel (the one below in January) and
     * gives its offset from this month.
     */
    protected static int tapNeighbourMonth(View dialog) {
        List<PickerView> wheels = new ArrayList<>();
        collect(dialog, wheels);
        PickerView<?> months = wheels.get(1);
        float y = months.getHeight() / 2f + (Calendar.getInstance().get(Calendar.MONTH) == 0 ? 1 : -1) * months.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        months.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        months.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        idleFor(0);
        return Calendar.getInstance().get(Calendar.MONTH) == 0 ? 1 : -1;
    }

    private static void collect(View view, List<PickerView> out) {
        if (view instanceof PickerView) {
            out.add((PickerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
