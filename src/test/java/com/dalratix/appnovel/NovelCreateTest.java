/*
 * Walks the book-creation flow and the book-editing form under Robolectric against the stub server
 * reached through NovelTestBase. Screens are started by ARouter or by clicks and picked up with
 * opened. Their results go back to the caller through returnTo. Choices made on the detail screens
 * gather in the NovelDraftManager singleton, which the create form shows when it resumes and which
 * one test fills directly. Each test then checks the saved Store.Book, the toast or dialog shown,
 * or that nothing was started or stored. The helpers wait for lists, tag clouds and dialogs to
 * fill before tapping, because these load asynchronously.
 */
package com.dalratix.appnovel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.draft.NovelDraftManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.appnovel.ui.activity.ClassifyActivity;
import com.dalratix.appnovel.ui.activity.CreateActivity;
import com.dalratix.appnovel.ui.activity.NovelCreatedActivity;
import com.dalratix.appnovel.ui.activity.NovelDescActivity;
import com.dalratix.appnovel.ui.activity.NovelSexActivity;
import com.dalratix.appnovel.ui.activity.TagsActivity;
import com.dalratix.libservice.component.tags.TagCloud;
import com.dalratix.libservice.ui.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stubs.server.Store;
import testutil.NovelTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a book (/novel/platform, /novel/create and its detail screens, /novel/created) and
 * editing its details.
 */
public class NovelCreateTest extends NovelTestBase {

    /**
     * Builds a bare, fully set-up FragmentActivity for navigation to start screens from.
     */
    private static Activity start() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The screen a started intent opens. */
    private static Activity build(Intent intent) throws ClassNotFoundException {
        // Loads the started intent's component class by name and builds that activity with the
        // intent. This lets screens that are only known from the intent, such as the cover picker
        // and cropper, be driven.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the screen's result back into the one that opened it. */
    private static void returnTo(Activity caller, Intent started, Activity screen) {
        // Robolectric does not deliver activity results on its own. This call matches the started
        // intent to its request and hands the screen's result code and data to the caller. Idling
        // then runs the caller's handling.
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idleFor(0);
    }

    private static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView binds its rows only after layout and data load, so the test waits until
        // the row at this position exists.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idleFor(0);
    }

    private static void tapTags(TagsActivity tags, int count) {
        TagCloud all = tags.findViewById(R.id.tag_all);
        // Waits for at least count tags in the full cloud, then taps the first count of them in
        // order.
        waitFor(() -> all.getChildCount() >= count);
        for (int i = 0; i < count; i++) {
            all.getChildAt(i).performClick();
        }
        idleFor(0);
    }

    private static CommonDialog dialog(Activity activity, String title) {
        // Waits for a CommonDialog to be shown and asserts its title, so the test fails on any
        // other dialog. Callers then press its yes or cancel button.
        waitFor(() -> popup(activity, CommonDialog.class) != null && popup(activity, CommonDialog.class).isShow());
        CommonDialog dialog = popup(activity, CommonDialog.class);
        assertEquals(title, ((android.widget.TextView) dialog.findViewById(com.dalratix.libservice.R.id.tv_title)).getText().toString());
        return dialog;
    }

    /** A picture on the device for the picker to offer. */
    private static void putPicture() throws Exception {
        // Writes a 600×800 single-colour PNG into the public Pictures directory so that the picker
        // has one image to list.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3399FE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cover.png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void createsBookWithAllDetailsAndCover() throws Exception {
        Store.Account me = login();
        putPicture();
        Activity platform = open(start(), "/novel/platform");
        // Confirm stays disabled until a platform is chosen.
        assertFalse(platform.findViewById(R.id.tv_confirm).isEnabled());
        click(platform, R.id.rl_one);
        click(platform, R.id.tv_confirm);
        // Confirming finishes the platform page and starts the create form. openedController keeps
        // the form's controller so that it can be paused and resumed later.
        assertTrue(platform.isFinishing());
        ActivityController<CreateActivity> screen = openedController(platform);
        CreateActivity create = screen.get();
        assertFalse(create.findViewById(R.id.tv_confirm).isEnabled());

        // A category needs a book type first, so the type screen opens instead.
        click(create, R.id.tv_type);
        NovelSexActivity sex = opened(create);
        click(sex, R.id.tv_girl);
        click(sex, R.id.tv_confirm);
        click(create, R.id.tv_type);
        ClassifyActivity classify = opened(create);
        // Picks the second first-level category, then its first sub-category.
        tapRow(classify, R.id.rv_list, 1);
        tapRow(classify, R.id.rv_sec, 0);
        click(classify, R.id.tv_confirm);
        click(create, R.id.tv_origin);
        Activity origin = opened(create);
        click(origin, R.id.tv_out);
        click(origin, R.id.tv_confirm);
        click(create, R.id.rl_tag);
        TagsActivity tags = opened(create);
        tapTags(tags, 2);
        click(tags, R.id.tv_confirm);
        click(create, R.id.rl_desc);
        NovelDescActivity desc = opened(create);
        ((EditText) desc.findViewById(R.id.et_desc)).setText("落魄琴师在雾港小城里追查一封旧信的来历与秘密。");
        click(desc, R.id.tv_confirm);
        click(create, R.id.tv_essay);
        Activity track = opened(create);
        // The track screen receives the platform chosen earlier as "1".
        assertEquals("1", track.getIntent().getStringExtra("platform"));
        tapRow(track, R.id.rv_list, 1);
        // "不参加" first, then the open contest's tracks under its name, shown once.
        RecyclerView rows = track.findViewById(R.id.rv_list);
        assertEquals("第三届二次元幻想征文", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.tv_essay)).getText().toString());
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.rl_essay).getVisibility());
        click(track, R.id.tv_confirm);

        // Cover: permissions, pick, crop, compress, upload.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // The cover icon starts a picker. Its result makes the form start a crop, and the crop's
        // result is then compressed and uploaded.
        click(create, R.id.iv_poster);
        Intent pick = started(create);
        Activity picker = build(pick);
        ((GridView) picker.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        picker.findViewById(android.R.id.button1).performClick();
        returnTo(create, pick, picker);
        Intent cropping = started(create);
        Activity crop = build(cropping);
        crop.findViewById(android.R.id.button1).performClick();
        returnTo(create, cropping, crop);
        // The upload finishes off the main thread. The draft's cover then becomes a URL under the
        // stub image host's files path.
        waitFor(() -> NovelDraftManager.getInstance().getNovel().getCover().startsWith("https://img.example/files/"));
        // The object key is the cover URL with the host prefix removed, and the stub store must
        // hold an object under that key.
        String objectKey = NovelDraftManager.getInstance().getNovel().getCover().substring("https://img.example/".length());
        assertTrue(server.store().objects.containsKey(objectKey));

        // Back on the form: it shows the draft, and the name completes it.
        screen.pause().resume();
        ((EditText) create.findViewById(R.id.et_novel)).setText("雾港来信");
        // The resumed form reads back each choice from the draft.
        assertEquals("女向小说", text(create, R.id.tv_sex));
        assertEquals("现代言情/豪门世家", text(create, R.id.tv_type));
        assertEquals("外站", text(create, R.id.tv_origin));
        assertEquals("幻想赛道", text(create, R.id.tv_essay));
        assertTrue(create.findViewById(R.id.tv_confirm).isEnabled());
        click(create, R.id.tv_confirm);
        NovelCreatedActivity created = opened(create);

        // The new book is the one whose authorId matches the logged-in account.
        Store.Book book = server.store().books.values().stream().filter(b -> b.authorId == me.authorId).findFirst().get();
        assertEquals(book.bookId, created.getIntent().getIntExtra("novel_id", 0));
        assertEquals("雾港来信", created.getIntent().getStringExtra("novel_name"));
        assertEquals("雾港来信", book.bookName);
        assertEquals("4", book.bookType);
        assertEquals(402, book.firstClassify);
        assertEquals(4021, book.secondClassify);
        assertEquals("2", book.startStation);
        assertEquals(Arrays.asList(1, 2), book.tagIds);
        assertEquals("落魄琴师在雾港小城里追查一封旧信的来历与秘密。", book.notes);
        assertEquals(11, book.trackId);
        assertEquals("1", book.publishPlatform);
        assertEquals(NovelDraftManager.getInstance().getNovel().getCover(), book.imgUrl);
    }

    @Test
    public void editsBookAfterTheReviewNotice() {
        login();
        // createBook seeds an existing book. Opening the create route with its id loads that book
        // into the form for editing, which the save label on the button confirms.
        Store.Book book = createBook("星海遗迹");
        Activity start = start();
        ARouter.getInstance().build("/novel/create").withString("novel_id", String.valueOf(book.bookId)).navigation(start);
        CreateActivity edit = opened(start);
        waitFor(() -> "星海遗迹".equals(text(edit, R.id.et_novel)));
        assertEquals("保存", text(edit, R.id.tv_confirm));
        assertEquals("玄幻/东方玄幻", text(edit, R.id.tv_type));
        // The contest can't change once the book exists.
        click(edit, R.id.tv_essay);
        // Tapping the contest row only shows a notice, which is dismissed with yes. Idling lets
        // the dialog close before the next tap.
        dialog(edit, "作品创建后，无法修改征文").findViewById(com.dalratix.libservice.R.id.tv_yes).performClick();
        idleFor(500);

        // The book's tag came from the server; picking the same tag again keeps it once.
        click(edit, R.id.rl_tag);
        TagsActivity tags = opened(edit);
        TagCloud picked = tags.findViewById(R.id.tag_select);
        // One tag comes from the server. Tapping the first two tags in the full cloud adds only
        // one new chip, so the picked row holds 2.
        assertEquals(1, picked.getChildCount());
        tapTags(tags, 2);
        assertEquals(2, picked.getChildCount());
        click(tags, R.id.tv_confirm);
        ((EditText) edit.findViewById(R.id.et_novel)).setText("星海遗迹·新版");
        // Leaving with changes asks first.
        edit.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // Cancel keeps the form open with its changes.
        dialog(edit, "内容已做修改，是否确定退出？").findViewById(com.dalratix.libservice.R.id.tv_cancel).performClick();
        idleFor(500);
        assertFalse(edit.isFinishing());
        // A published book goes back to review, so the author confirms before it is sent.
        click(edit, R.id.tv_confirm);
        dialog(edit, "提交资料后，会在两个工作日内审核完成。审核过程中无法修改资料").findViewById(com.dalratix.libservice.R.id.tv_yes).performClick();
        // Saving finishes the form, and the stub store updates the book object in place with the
        // new name and tags.
        waitFor(edit::isFinishing);
        assertEquals("星海遗迹·新版", book.bookName);
        assertEquals(Arrays.asList(1, 2), book.tagIds);
    }

    @Test
    public void bookUnderReviewIsLocked() {
        login();
        Store.Book book = createBook("星海遗迹");
        // With reviewStatus set to "0", the form locks itself and its confirm button shows the
        // under-review label.
        book.reviewStatus = "0";
        Activity start = start();
        ARouter.getInstance().build("/novel/create").withString("novel_id", String.valueOf(book.bookId)).navigation(start);
        CreateActivity edit = opened(start);
        waitFor(() -> "审核中".equals(text(edit, R.id.tv_confirm)));
        click(edit, R.id.tv_sex);
        // A detail row shows only the locked notice and starts no screen.
        dialog(edit, "审核过程中，信息无法修改");
        assertNull(shadowOf(edit).peekNextStartedActivity());
    }

    @Test
    public void descriptionNeedsTwentyCharactersAfterTrimming() {
        NovelDescActivity desc = open(start(), "/novel/desc");
        // 18 characters and two spaces: the counter enables the button, the rule still refuses.
        ((EditText) desc.findViewById(R.id.et_desc)).setText("一二三四五六七八九十一二三四五六七八  ");
        // The counter counts all 20 characters, spaces included. The rule trims the spaces first
        // and refuses, because 18 < 20.
        assertEquals("20", text(desc, R.id.tv_count));
        assertTrue(desc.findViewById(R.id.tv_confirm).isEnabled());
        click(desc, R.id.tv_confirm);
        assertEquals("作品简介不得少于20字", toast());
        assertFalse(desc.isFinishing());
        // A refused description never reaches the draft.
        assertNull(NovelDraftManager.getInstance().getNovel().getDesc());
    }

    @Test
    public void atMostFiveTags() {
        login();
        TagsActivity tags = open(start(), "/novel/tag");
        // The sixth tap is refused with a toast, so 5 tags are picked.
        tapTags(tags, 6);
        assertEquals("最多添加5个标签", toast());
        TagCloud picked = tags.findViewById(R.id.tag_select);
        assertEquals(5, picked.getChildCount());
        // Tapping a tag in the picked row drops it.
        picked.getChildAt(0).performClick();
        assertEquals(4, picked.getChildCount());
        click(tags, R.id.tv_confirm);
        // Confirm hands the 4 remaining tags to the draft.
        assertEquals(4, NovelDraftManager.getInstance().getNovel().getTagList().size());
    }

    @Test
    public void createNeedsEveryDetailAndShowsTheServersRefusal() {
        Store.Account me = login();
        CreateActivity create = open(start(), "/novel/create");
        ((EditText) create.findViewById(R.id.et_novel)).setText("雾港来信");
        assertFalse(create.findViewById(R.id.tv_confirm).isEnabled());

        // Complete, but the category is not one of the book type's: the server refuses it.
        NovelDraftManager draft = NovelDraftManager.getInstance();
        // Fills every detail straight into the draft singleton instead of using the detail
        // screens.
        draft.setBookType(true);
        draft.setClassifyId(401);
        draft.setSecondClassify(4011);
        com.dalratix.libservice.server.entity.novel.NovelTag tag = new com.dalratix.libservice.server.entity.novel.NovelTag();
        tag.setTagId(3);
        draft.setTagList(Arrays.asList(tag));
        draft.setDesc("落魄琴师在雾港小城里追查一封旧信的来历与秘密。");
        ((EditText) create.findViewById(R.id.et_novel)).setText("雾港来信之二");
        assertTrue(create.findViewById(R.id.tv_confirm).isEnabled());
        click(create, R.id.tv_confirm);
        // The server's refusal arrives asynchronously as a toast. No next screen is started, and
        // the store holds no book for this author.
        waitFor(() -> "请选择作品分类".equals(toast()));
        assertNull(shadowOf(create).peekNextStartedActivity());
        assertTrue(server.store().books.values().stream().noneMatch(b -> b.authorId == me.authorId));
    }
}
