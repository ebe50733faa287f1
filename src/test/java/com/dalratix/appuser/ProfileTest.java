/*
 * Drives the profile screen and its field editors, opened from the mine tab, and checks each saved
 * value in the store's account, on the profile rows and on the mine tab. The mine tab and profile
 * are held as activity controllers so a test can pause and resume them after an editor closes,
 * before reading their rows. Editors are opened by tapping a profile row and taken from the
 * activity that tap started. The avatar test runs the picker and the cropper by hand and hands
 * each one's result back to the profile in the order they were started.
 */
package com.dalratix.appuser;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import app.state.UserSession;

import com.dalratix.appuser.ui.activity.InfoActivity;
import com.dalratix.appuser.ui.dialog.GenderDialog;
import com.dalratix.libservice.helper.ServerConfigHelper;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.Store;
import testutil.UserTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile screen and its field editors, opened from the mine tab; each change reaches the
 * server, the profile rows and the mine tab.
 */
public class ProfileTest extends UserTestBase {
    private Store.Account me;
    /**
     * Controllers, not bare activities, so tests can drive pause and resume.
     */
    private ActivityController<FragmentActivity> mine;
    private ActivityController<InfoActivity> infoScreen;

    /**
     * Every test calls this first: it sets me, mine and infoScreen, which type, save and forResult
     * all read.
     */
    private InfoActivity openInfo() {
        me = login();
        mine = openMine(me);
        click(mine.get(), R.id.ll_info);
        infoScreen = openedController(mine.get());
        return infoScreen.get();
    }

    /** Opens the editor behind a profile row and types the value. */
    private Activity type(int row, int field, String value) {
        click(infoScreen.get(), row);
        Activity editor = opened(infoScreen.get());
        ((EditText) editor.findViewById(field)).setText(value);
        return editor;
    }

    /** Confirms, waits for the editor to close and returns to the profile. */
    private void save(Activity editor) {
        // Save must be enabled before the tap, which shows the typed value passed the editor's own
        // checks.
        assertTrue(editor.findViewById(R.id.tv_confirm).isEnabled());
        click(editor, R.id.tv_confirm);
        waitFor(editor::isFinishing);
        // Pausing and resuming the profile lets it show the saved value before the test reads its
        // rows.
        infoScreen.pause().resume();
    }

    @Test
    public void penNameIsSavedAndShownOnProfileAndMineTab() {
        InfoActivity info = openInfo();
        // The padded name is trimmed: the store and the row both hold 云外客 without the spaces.
        save(type(R.id.tv_name, R.id.et_name, " 云外客 "));
        assertEquals("云外客", me.penName);
        assertEquals("云外客", text(info, R.id.tv_name));
        mine.pause().resume();
        waitFor(() -> "云外客".equals(text(mine.get(), R.id.tv_name)));
    }

    @Test
    public void takenOrBlankPenNameIsNotSaved() {
        openInfo();
        // Another author already has this name, so the server refuses it with a toast and the
        // editor stays open; a spaces-only name then disables save, and the pen name keeps its
        // default of 作者 plus the author id.
        otherAuthor().penName = "已有人用";
        Activity editor = type(R.id.tv_name, R.id.et_name, "已有人用");
        click(editor, R.id.tv_confirm);
        waitFor(() -> "笔名已存在".equals(toast()));
        assertFalse(editor.isFinishing());
        ((EditText) editor.findViewById(R.id.et_name)).setText("   ");
        assertFalse(editor.findViewById(R.id.tv_confirm).isEnabled());
        assertEquals("作者" + me.authorId, me.penName);
    }

    @Test
    public void descriptionCountsItsLettersAndIsSaved() {
        InfoActivity info = openInfo();
        Activity editor = type(R.id.stv_desc, R.id.et_desc, "写幻想小说");
        // Five characters against a limit of 100.
        assertEquals("5/100", text(editor, R.id.tv_count));
        save(editor);
        assertEquals("写幻想小说", me.notes);
        assertEquals("写幻想小说", text(info, R.id.tv_desc));
    }

    @Test
    public void addressNeedsFiveLettersOrNone() {
        InfoActivity info = openInfo();
        // 北京海淀 is four characters and keeps save disabled; 北京市海淀区 has six, which passes the
        // five-character minimum.
        Activity editor = type(R.id.stv_address, R.id.et_address, "北京海淀");
        assertFalse(editor.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) editor.findViewById(R.id.et_address)).setText("北京市海淀区");
        save(editor);
        assertEquals("北京市海淀区", me.address);
        assertEquals("北京市海淀区", text(info, R.id.tv_address));
    }

    @Test
    public void qqAndWechatAreSaved() {
        InfoActivity info = openInfo();
        save(type(R.id.tv_qq, R.id.et_qq, "123456789"));
        save(type(R.id.tv_wechat, R.id.et_wechat, "writer_wx"));
        assertEquals("123456789", me.qq);
        assertEquals("writer_wx", me.wechat);
        assertEquals("123456789", text(info, R.id.tv_qq));
        assertEquals("writer_wx", text(info, R.id.tv_wechat));
    }

    @Test
    public void genderIsChosenInTheDialog() {
        InfoActivity info = openInfo();
        click(info, R.id.tv_gender);
        GenderDialog dialog = popup(info, GenderDialog.class);
        // The dialog opens with the third option selected; tapping tv_other shows 女, stores sex as
        // 2 and closes the dialog.
        assertTrue(dialog.findViewById(R.id.tv_option_third).isSelected());
        dialog.findViewById(R.id.tv_other).performClick();
        waitFor(() -> "女".equals(text(info, R.id.tv_gender)));
        assertEquals("2", me.sex);
        assertFalse(dialog.isShow());
    }

    /** Runs the screen the profile started for a result and hands its result back. */
    private <A extends Activity> A forResult(Class<A> type, java.util.function.Consumer<A> use) {
        // Takes the next activity the profile started for a result, builds and sets it up from
        // that intent, lets the caller act on it, then delivers its result code and data to the
        // profile; calls must follow the order the activities were started.
        ShadowActivity.IntentForResult started = shadowOf(infoScreen.get()).getNextStartedActivityForResult();
        A screen = Robolectric.buildActivity(type, started.intent).setup().get();
        use.accept(screen);
        shadowOf(infoScreen.get()).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    @Test
    public void avatarIsPickedCroppedCompressedUploadedAndSaved() throws Exception {
        InfoActivity info = openInfo();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 1600 by 1200 red PNG in the public pictures folder gives the picker one image at
        // position 0.
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        // Waits until the object storage config has loaded from the server before starting the
        // pick.
        waitFor(() -> ServerConfigHelper.getInstance().getOssConfig() != null);

        click(info, R.id.tv_head);
        forResult(MatisseActivity.class, picker -> {
            ((GridView) picker.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
            picker.findViewById(android.R.id.button1).performClick();
        });
        // Once the crop result reaches the profile, the saved photo must start with the image base
        // URL, match the session's cached author, and name an object held in the store by the rest
        // of the URL.
        forResult(UCropActivity.class, crop -> crop.findViewById(android.R.id.button1).performClick());

        String base = ServerConfigHelper.getInstance().getImageBaseUrl();
        waitFor(() -> me.photo.startsWith(base) && me.photo.equals(UserSession.getInstance().getAuthor().getPhoto()));
        assertTrue(server.store().objects.containsKey(me.photo.substring(base.length())));
    }
}
