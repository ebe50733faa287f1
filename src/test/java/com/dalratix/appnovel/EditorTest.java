/*
 * Drives the chapter editor and the release page under Robolectric against the stub server's
 * Store, with the book, its main volume and helpers inherited from WritingTestBase. Each test
 * opens CodeActivity, waits until the volume label fills to know the editor has loaded, and types
 * through write. It then checks the screen and the Store for auto-save, immediate and timed
 * publishing, a server refusal, the shrink limit on published chapters, exit prompts and the
 * deletion of empty drafts. onlyDraft and the clearing of volumes lock the store while they touch
 * it.
 */
package com.dalratix.appnovel;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.allen.library.SuperTextView;
import com.dalratix.appnovel.ui.activity.CodeActivity;
import com.dalratix.appnovel.ui.activity.EditActivity;
import com.dalratix.appnovel.ui.activity.ReleaseActivity;
import com.dalratix.appnovel.ui.dialog.NovelTimeDialog;
import com.dalratix.appnovel.ui.dialog.NovelTipDialog;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Test;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import crypto.CipherUtil;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import stubs.server.Store;
import testutil.WritingTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The chapter editor (/novel/code) and publishing (/novel/release).
 */
public class EditorTest extends WritingTestBase {

    /**
     * Runs after every test so that a TestScheduler installed as the computation scheduler does
     * not carry into later tests.
     */
    @After
    public void resetSchedulers() {
        // Drops every installed RxJava hook, not only the computation scheduler handler.
        RxJavaPlugins.reset();
    }

    /**
     * Opens the editor for the shared book, optionally adding one extra such as draft_id that
     * carries an id as a String. A null extra opens a blank new chapter. It returns only after the
     * volume label has text, which the tests take as the sign that loading has finished.
     */
    private CodeActivity openEditor(String extra, String id) {
        Intent intent = intent(CodeActivity.class).putExtra("novel_id", String.valueOf(book.bookId));
        if (extra != null) {
            intent.putExtra(extra, id);
        }
        CodeActivity activity = open(CodeActivity.class, intent);
        TextView volume = activity.findViewById(R.id.tv_volume);
        waitFor(() -> volume.length() > 0);
        return activity;
    }

    /**
     * Sets the title and the content together. The word counter is asserted straight after this
     * call with no wait, so the editor's text watchers must update it while setText runs.
     */
    private static void write(CodeActivity activity, String title, String content) {
        ((EditText) activity.findViewById(R.id.et_title)).setText(title);
        ((EditText) activity.findViewById(R.id.et_content)).setText(content);
    }

    /**
     * Returns the book's first draft, or null when it has none. Both draftsOf calls sit inside one
     * lock on the store, so a writer that also locks it cannot change the list between the
     * emptiness check and get(0).
     */
    private Store.Draft onlyDraft() {
        synchronized (store) {
            return store.draftsOf(book.bookId).isEmpty() ? null : store.draftsOf(book.bookId).get(0);
        }
    }

    /**
     * Takes the ReleaseActivity that the editor started and waits until its word count is shown,
     * the cue that the page has its data.
     */
    private ReleaseActivity openRelease(CodeActivity editor) {
        ReleaseActivity release = opened(editor);
        TextView count = release.findViewById(R.id.tv_count);
        waitFor(() -> count.length() > 0);
        return release;
    }

    @Test
    public void newDraftIsAutoSavedThenPublishedNow() throws Exception {
        // With a TestScheduler standing in for the computation scheduler, the auto-save timer
        // moves only when the test advances it, so no real 30 seconds pass.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        CodeActivity editor = openEditor(null, null);
        assertEquals("正文卷", ((TextView) editor.findViewById(R.id.tv_volume)).getText().toString());
        write(editor, "第一章", words(30));
        assertEquals("30字", ((TextView) editor.findViewById(R.id.tv_count)).getText().toString());

        // 30 virtual seconds fire the auto-save. idleFor(0) then runs the main-looper work it
        // posts, which shows the saving indicator.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        idleFor(0);
        View saving = editor.findViewById(R.id.tv_saving);
        assertEquals(View.VISIBLE, saving.getVisibility());
        waitFor(() -> onlyDraft() != null);
        // The tip goes 1.5 s after the answer, which also gave the editor the draft's id.
        waitFor(() -> {
            idleFor(100);
            return saving.getVisibility() == View.GONE;
        });
        assertEquals("第一章", onlyDraft().chapterName);
        assertEquals(words(30), onlyDraft().content);
        // The tip icon opens a NovelTipDialog as a popup.
        click(editor, R.id.iv_tip);
        assertTrue(popup(editor, NovelTipDialog.class).isShow());
        // The layout icon indents the content with two ideographic spaces (U+3000), as the
        // expected text shows.
        click(editor, R.id.iv_layout);
        assertEquals("\u3000\u3000" + words(30), ((EditText) editor.findViewById(R.id.et_content)).getText().toString());

        click(editor, R.id.tv_publish);
        ReleaseActivity release = openRelease(editor);
        assertEquals(book.bookName, ((TextView) release.findViewById(R.id.tv_book)).getText().toString());
        assertEquals("正文卷", ((TextView) release.findViewById(R.id.tv_volume)).getText().toString());
        assertEquals("30字", ((TextView) release.findViewById(R.id.tv_count)).getText().toString());
        click(release, R.id.tv_confirm);
        // Publishing is asynchronous, so the test waits for the chapter to appear; the same
        // publish removes the draft.
        waitFor(() -> !store.chaptersOf(book.bookId).isEmpty());
        assertTrue(store.draftsOf(book.bookId).isEmpty());
        Store.Chapter chapter = store.chaptersOf(book.bookId).get(0);
        assertEquals("第一章", chapter.chapterName);
        // Published content travels encrypted with the configured key.
        assertEquals(words(30), CipherUtil.decrypt(chapter.content, KEY));
        // After publishing, the release page starts the writing workspace with CLEAR_TOP and
        // finishes itself.
        Intent workspace = started(release);
        assertEquals(EditActivity.class.getName(), workspace.getComponent().getClassName());
        assertTrue((workspace.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(release.isFinishing());
    }

    @Test
    public void draftIsPublishedAtASetTime() {
        // Seeds a stored 50-word draft, which the editor then fetches by its id.
        Store.Draft draft = draft(mainVolume, "第二章", words(50));
        CodeActivity editor = openEditor("draft_id", String.valueOf(draft.draftId));
        EditText content = editor.findViewById(R.id.et_content);
        waitFor(() -> content.length() > 0);
        // The loaded text is decrypted and indented.
        assertEquals("\u3000\u3000" + words(50), content.getText().toString());
        click(editor, R.id.tv_publish);
        ReleaseActivity release = openRelease(editor);

        ((SwitchButton) release.findViewById(R.id.sb_release)).setChecked(true);
        // Turning on timed release reveals the timing row.
        assertEquals(View.VISIBLE, release.findViewById(R.id.ll_timing).getVisibility());
        click(release, R.id.tv_timing);
        // The time dialog is found among the window's views rather than as a popup.
        NovelTimeDialog dialog = find(release.getWindow().getDecorView(), NovelTimeDialog.class);
        // Tomorrow at 09:30 is always in the future. %tF formats the Calendar as yyyy-MM-dd,
        // followed by the fixed 09:30:00.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        find(dialog, DatePicker.class).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        TimePicker time = find(dialog, TimePicker.class);
        time.setHour(9);
        time.setMinute(30);
        click(dialog, R.id.tv_confirm);
        String expected = String.format("%tF 09:30:00", tomorrow);
        assertEquals(expected, ((SuperTextView) release.findViewById(R.id.tv_timing)).getRightString().toString());

        click(release, R.id.tv_confirm);
        // A timed publish stays a draft, with publishType "2" and the chosen time, and no chapter
        // is created.
        waitFor(() -> "2".equals(onlyDraft().publishType));
        assertEquals(expected, onlyDraft().scheduleTime);
        assertTrue(store.chaptersOf(book.bookId).isEmpty());
    }

    @Test
    public void serverRefusalIsShownAndTheReleasePageStays() {
        Store.Draft draft = draft(mainVolume, "第三章", words(50));
        // Opens the release page directly with only a draft_id, without going through the editor.
        ReleaseActivity release = open(ReleaseActivity.class, intent(ReleaseActivity.class).putExtra("draft_id", String.valueOf(draft.draftId)));
        TextView count = release.findViewById(R.id.tv_count);
        waitFor(() -> count.length() > 0);
        ((SwitchButton) release.findViewById(R.id.sb_release)).setChecked(true);
        // Confirming with timing on but no time chosen is refused locally with a toast.
        click(release, R.id.tv_confirm);
        assertEquals("请选择发布时间", toast());
        // A time already past: the server refuses it.
        click(release, R.id.tv_timing);
        NovelTimeDialog dialog = find(release.getWindow().getDecorView(), NovelTimeDialog.class);
        find(dialog, TimePicker.class).setHour(0);
        find(dialog, TimePicker.class).setMinute(0);
        click(dialog, R.id.tv_confirm);
        click(release, R.id.tv_confirm);
        // The server's refusal arrives asynchronously as a toast. The page stays open and the
        // draft keeps publishType "0".
        waitFor(() -> "定时发布时间须晚于当前时间".equals(toast()));
        assertFalse(release.isFinishing());
        assertEquals("0", onlyDraft().publishType);
    }

    @Test
    public void publishedChapterIsEditedWithinTheShrinkLimit() {
        // A published 600-word chapter. The wordCount extra gives the editor the old count that
        // the shrink check compares against.
        Store.Chapter chapter = chapter(mainVolume, "旧章名", words(600));
        Intent intent = intent(CodeActivity.class).putExtra("novel_id", String.valueOf(book.bookId))
                .putExtra("chapter_id", String.valueOf(chapter.chapterId)).putExtra("wordCount", 600);
        CodeActivity editor = open(CodeActivity.class, intent);
        TextView volume = editor.findViewById(R.id.tv_volume);
        waitFor(() -> volume.length() > 0);
        // For a published chapter, the publish button reads as done and the delete icon is hidden.
        assertEquals("完成", ((TextView) editor.findViewById(R.id.tv_publish)).getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.iv_delete).getVisibility());

        // 600 - 99 shrinks by more than 500.
        write(editor, "新章名", words(99));
        // 600 − 99 = 501 removed words is more than 500, so the submit fails with a dialog. With
        // 100 words the cut is exactly 500 and is accepted.
        click(editor, R.id.tv_publish);
        assertEquals("提交失败", dialogTitle(editor));
        idleFor(600);
        write(editor, "新章名", words(100));
        click(editor, R.id.tv_publish);
        // Success finishes the editor. The stub store updates the same chapter object in place, so
        // the test reads the new values from it.
        waitFor(editor::isFinishing);
        assertEquals("新章名", chapter.chapterName);
        assertEquals(words(100), chapter.content);
    }

    @Test
    public void typingAtTheEndOfAChapterAsksBeforeLeaving() {
        Store.Chapter chapter = chapter(mainVolume, "旧章名", words(600));
        CodeActivity editor = open(CodeActivity.class, intent(CodeActivity.class).putExtra("novel_id", String.valueOf(book.bookId))
                .putExtra("chapter_id", String.valueOf(chapter.chapterId)).putExtra("wordCount", 600));
        EditText content = editor.findViewById(R.id.et_content);
        waitFor(() -> content.length() > 0);
        // Appending one character marks the content as changed, so going back asks for
        // confirmation instead of leaving.
        content.getText().append("续");
        click(editor, R.id.iv_back);
        idleFor(250);
        assertEquals("内容尚未保存，是否确定退出？", dialogTitle(editor));
    }

    @Test
    public void publishNeedsTwentyWordsAndAVolume() {
        // 19 words is under the 20-word minimum, so publishing is refused with a toast.
        CodeActivity editor = openEditor(null, null);
        write(editor, "短章", words(19));
        click(editor, R.id.tv_publish);
        assertEquals("章节内容在20字~20000字之间", toast());

        // With every volume removed, a fresh editor has no volume to offer. It is opened directly
        // rather than through openEditor because its volume label never fills.
        synchronized (store) {
            store.volumes.clear();
        }
        CodeActivity noVolume = open(CodeActivity.class, intent(CodeActivity.class).putExtra("novel_id", String.valueOf(book.bookId)));
        write(noVolume, "一章", words(30));
        idleFor(600);
        click(noVolume, R.id.tv_publish);
        assertEquals("请选择分卷", toast());
        // No draft was saved on either attempt.
        assertTrue(store.draftsOf(book.bookId).isEmpty());
    }

    @Test
    public void timedDraftAsksBeforeItsTimeIsReset() {
        // A draft already scheduled for a time far ahead; the is_timing extra tells the editor
        // that it is timed.
        Store.Draft draft = draft(mainVolume, "定时章", words(40));
        draft.publishType = "2";
        draft.scheduleTime = "2099-01-01 08:00:00";
        draft.scheduleAt = Long.MAX_VALUE;
        Intent intent = intent(CodeActivity.class).putExtra("novel_id", String.valueOf(book.bookId))
                .putExtra("draft_id", String.valueOf(draft.draftId)).putExtra("is_timing", true);
        CodeActivity editor = open(CodeActivity.class, intent);
        TextView volume = editor.findViewById(R.id.tv_volume);
        waitFor(() -> volume.length() > 0);
        // Publishing a timed draft first warns that its time will be reset. Confirming goes on to
        // the release page.
        click(editor, R.id.tv_publish);
        assertEquals("修改定时发布章节，将重置发布时间，确定修改？", dialogTitle(editor));
        confirmDialog(editor);
        assertNotNull(openRelease(editor));

        // Leaving another editor of it only asks; the draft is not saved.
        CodeActivity second = open(CodeActivity.class, intent);
        EditText secondContent = second.findViewById(R.id.et_content);
        waitFor(() -> secondContent.length() > 0);
        write(second, "改过的章名", words(45));
        click(second, R.id.iv_back);
        idleFor(250);
        // Leaving with edits asks whether to quit without syncing. Confirming finishes the editor
        // without saving, so the stored title is unchanged.
        assertEquals("定时发布章节尚未同步，是否直接退出？", dialogTitle(second));
        confirmDialog(second);
        assertTrue(second.isFinishing());
        assertEquals("定时章", draft.chapterName);
    }

    @Test
    public void emptyDraftIsDeletedOnLeaving() {
        // An empty draft. Leaving asks whether to discard it, and confirming deletes it from the
        // store.
        Store.Draft draft = draft(mainVolume, "", "");
        CodeActivity editor = openEditor("draft_id", String.valueOf(draft.draftId));
        click(editor, R.id.iv_back);
        assertEquals("内容为空，将不会保留草稿，是否确定退出？", dialogTitle(editor));
        confirmDialog(editor);
        waitFor(editor::isFinishing);
        assertTrue(store.draftsOf(book.bookId).isEmpty());
    }
}
