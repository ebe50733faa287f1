/*
 * Checks the book workspace's two pager tabs, drafts first and published chapters second, by
 * seeding the store with drafts, volumes and chapters and reading rows from each tab's list. Taps
 * are checked through the intents they start, not through the screens those intents would open.
 * Event bus posts with code 3 and code 7 drive the drafts reload and the switch to the published
 * tab. The contests list is checked the same way, through the web intent its first row starts.
 */
package com.dalratix.appnovel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import com.dalratix.appnovel.ui.activity.CodeActivity;
import com.dalratix.appnovel.ui.activity.EditActivity;
import com.dalratix.appnovel.ui.activity.EssayActivity;
import com.dalratix.appnovel.ui.activity.VolumeActivity;
import com.dalratix.appnovel.ui.adapter.DraftAdapter;
import com.dalratix.libbase.base.adapter.FragmentPagerAdapter;
import com.dalratix.libservice.ui.activity.WebActivity;

import org.junit.Test;

import event.EventBus2;
import event.EventMessage;
import stubs.server.Store;
import testutil.WritingTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The book workspace (/novel/edit) with its drafts and published tabs, and the contests list.
 */
public class WorkspaceTest extends WritingTestBase {

    /**
     * The workspace needs both extras: the id picks the book's drafts and chapters, the name
     * becomes the title.
     */
    private EditActivity openWorkspace() {
        return open(EditActivity.class, intent(EditActivity.class)
                .putExtra("novel_id", String.valueOf(book.bookId)).putExtra("novel_name", book.bookName));
    }

    /**
     * Takes the fragment at the given pager position and finds its list; tab 0 is drafts and tab 1
     * published chapters. The fragment's view must already exist, which holds once the workspace
     * is open.
     */
    private static RecyclerView list(EditActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.vp_edit);
        return ((FragmentPagerAdapter<?>) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_list);
    }

    @Test
    public void workspaceListsDraftsAndChaptersAndOpensThem() {
        // With publishType 2 and a schedule time, the draft row shows that time, and tapping it
        // sends is_timing true.
        Store.Draft timed = draft(mainVolume, "定时章", words(40));
        timed.publishType = "2";
        timed.scheduleTime = "2099-01-01 08:00:00";
        timed.scheduleAt = Long.MAX_VALUE;
        Store.Volume second = volume("第二卷", 1);
        chapter(mainVolume, "第一章", words(30));
        // Marked shielded, this chapter's row shows the block label, and its 3000 words reach the
        // editor as the wordCount extra.
        Store.Chapter shielded = chapter(second, "第二章", words(3000));
        shielded.isShield = "1";
        EditActivity activity = openWorkspace();
        assertEquals(book.bookName, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView drafts = list(activity, 0);
        // Only the timed draft is a draft; the two chapters belong to the published tab.
        waitFor(() -> drafts.getAdapter().getItemCount() == 1);
        View draftRow = row(drafts, 0);
        assertEquals("40字", ((TextView) draftRow.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(View.VISIBLE, draftRow.findViewById(R.id.iv_count).getVisibility());
        assertEquals("2099-01-01 08:00:00", ((TextView) draftRow.findViewById(R.id.tv_time)).getText().toString());
        click(draftRow);
        Intent editDraft = started(activity);
        assertEquals(CodeActivity.class.getName(), editDraft.getComponent().getClassName());
        assertEquals(String.valueOf(timed.draftId), editDraft.getStringExtra("draft_id"));
        assertTrue(editDraft.getBooleanExtra("is_timing", false));

        // Published: a header per volume, each followed by its chapters; a header closes its volume.
        RecyclerView chapters = list(activity, 1);
        // Four rows: the main volume's header, 第一章, the 第二卷 header and 第二章.
        waitFor(() -> chapters.getAdapter().getItemCount() == 4);
        assertEquals("第二卷", ((TextView) row(chapters, 2).findViewById(R.id.tv_title_volume)).getText().toString());
        View shieldedRow = row(chapters, 3);
        assertEquals(View.VISIBLE, shieldedRow.findViewById(R.id.tv_block).getVisibility());
        click(shieldedRow);
        Intent editChapter = started(activity);
        assertEquals(String.valueOf(shielded.chapterId), editChapter.getStringExtra("chapter_id"));
        assertEquals(3000, editChapter.getIntExtra("wordCount", 0));
        // Tapping the first header hides its single chapter, so the count drops from 4 to 3 and
        // the header is no longer selected.
        click(row(chapters, 0));
        assertEquals(3, chapters.getAdapter().getItemCount());
        assertFalse(row(chapters, 0).findViewById(R.id.tv_title_volume).isSelected());

        // Leaving a chapter's editor switches to the published tab (code 7 with true).
        EventBus2.post(new EventMessage<>(7, true));
        // The post is handled at once: the pager is on position 1 straight after it, with no wait.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_edit)).getCurrentItem());

        click(activity, R.id.iv_volume);
        Intent volumes = started(activity);
        assertEquals(VolumeActivity.class.getName(), volumes.getComponent().getClassName());
        // A new chapter starts the editor with the book id and no draft_id.
        click(activity, R.id.iv_new);
        Intent newChapter = started(activity);
        assertEquals(CodeActivity.class.getName(), newChapter.getComponent().getClassName());
        assertEquals(String.valueOf(book.bookId), newChapter.getStringExtra("novel_id"));
        assertNull(newChapter.getStringExtra("draft_id"));
    }

    @Test
    public void draftsComeTwentyAPageAndReloadOnCode3() {
        // 21 drafts is one more than a page of 20, so page 2 returns exactly one.
        for (int i = 0; i < 21; i++) {
            draft(mainVolume, "草稿" + i, words(25));
        }
        EditActivity activity = openWorkspace();
        RecyclerView drafts = list(activity, 0);
        // Page 1 holds 20 drafts and the load-more row; binding that row asks for page 2, whose
        // single draft ends the list (the row goes).
        waitFor(() -> drafts.getAdapter().getItemCount() == 21);
        // The returned row is unused; the call is made only so the load-more row gets bound.
        row(drafts, 20);
        DraftAdapter adapter = (DraftAdapter) drafts.getAdapter();
        // 21 items together with End status show that page 2 was loaded and was the last one.
        waitFor(() -> adapter.getData().size() == 21 && adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // The drafts are cleared under the store's lock; code 3 then reloads the tab, which finds
        // nothing and shows its empty view.
        synchronized (store) {
            store.drafts.clear();
        }
        EventBus2.post(new EventMessage<>(3));
        View empty = ((FragmentPagerAdapter<?>) ((ViewPager) activity.findViewById(R.id.vp_edit)).getAdapter()).getItem(0).getView().findViewById(R.id.ll_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void contestsListOpensTheContestPage() {
        EssayActivity activity = open(EssayActivity.class, intent(EssayActivity.class));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The contests list has four entries; the first carries the 投稿中 tag, and tapping it starts
        // WebActivity with the contest's id 3 in the url extra.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View first = row(list, 0);
        assertEquals("投稿中", ((TextView) first.findViewById(R.id.tv_tag)).getText().toString());
        click(first);
        Intent web = started(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://api.writer.example/app-fiction/contest?id=3", web.getStringExtra("url"));
    }
}
