/*
 * Robolectric tests for a chapter's image attachments and for the author's words with mentions. A
 * draft is opened in CodeActivity, and its buttons start the attach screens. Screens started with
 * startActivity are picked up with opened(). Screens started for a result, such as the Matisse
 * picker and the uCrop cropper, are driven through forResult, which hands their result back to the
 * caller. Each test ends by confirming and waiting until the store's draft holds the saved imgList
 * or wordList entries.
 */
package com.dalratix.appnovel;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.appnovel.component.WordEditText;
import com.dalratix.appnovel.server.entity.AttachItem;
import com.dalratix.appnovel.ui.activity.AttachImageActivity;
import com.dalratix.appnovel.ui.activity.AttachNovelActivity;
import com.dalratix.appnovel.ui.activity.AttachUserActivity;
import com.dalratix.appnovel.ui.activity.CodeActivity;
import com.dalratix.appnovel.ui.activity.WordActivity;
import com.dalratix.appnovel.ui.dialog.AttachImageDialog;
import com.dalratix.libservice.helper.ServerConfigHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import event.EventBus2;
import event.EventMessage;
import stubs.server.Store;
import testutil.WritingTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Attachments of a chapter: images on paragraphs (/novel/attach_image) and the author's words with
 * @user and 《book》 mentions (/novel/word, /novel/attach_user, /novel/attach_novel).
 */
public class AttachTest extends WritingTestBase {

    /** The editor of a draft, its text and volume loaded. */
    private CodeActivity openEditor(Store.Draft draft) {
        // Opens the editor on the base class's book with the draft's id. A non-empty volume name
        // is the sign that the draft has loaded.
        CodeActivity editor = open(CodeActivity.class, intent(CodeActivity.class)
                .putExtra("novel_id", String.valueOf(book.bookId)).putExtra("draft_id", String.valueOf(draft.draftId)));
        TextView volume = editor.findViewById(R.id.tv_volume);
        waitFor(() -> volume.length() > 0);
        return editor;
    }

    /** The author's words page of a draft's editor, "感谢" typed. */
    private WordActivity openWords(Store.Draft draft) {
        CodeActivity editor = openEditor(draft);
        // The add button starts the words screen, which opened collects from the editor.
        click(editor, R.id.rl_add);
        WordActivity word = opened(editor);
        ((WordEditText) word.findViewById(R.id.et_word)).getText().append("感谢");
        return word;
    }

    /** Runs the screen started for a result and hands its result back. */
    private static <A extends Activity> void forResult(Activity from, Class<A> type, java.util.function.Consumer<A> use) {
        // Must be called after `from` has started a screen for a result. The screen is built from
        // that intent, the callback acts on it, and its result code and intent are delivered back
        // to `from`.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        A screen = Robolectric.buildActivity(type, started.intent).setup().get();
        use.accept(screen);
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void imageIsPickedCroppedUploadedTitledAndSaved() throws Exception {
        // Two paragraphs, so the attach screen lists 2 rows, one per paragraph.
        Store.Draft draft = draft(mainVolume, "有图的章", words(30) + "\n" + words(20));
        // Writes a 1200 × 1600 blue PNG into the public Pictures folder, so the picker has one
        // image to offer.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap photo = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "scene.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Grants the storage permissions and the media-image permission by name, so the picker can
        // list the image without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        CodeActivity editor = openEditor(draft);
        click(editor, R.id.iv_img);
        AttachImageActivity attach = opened(editor);
        RecyclerView list = attach.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Waits for the object-storage config, which the upload after cropping depends on.
        waitFor(() -> ServerConfigHelper.getInstance().getOssConfig() != null);

        // Row 1 is the second paragraph.
        click(row(list, 1), R.id.rl_add);
        forResult(attach, MatisseActivity.class, picker -> {
            ((GridView) picker.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
            picker.findViewById(android.R.id.button1).performClick();
        });
        // Confirming the crop returns the cropped image. The row then uploads it and shows its
        // added block.
        forResult(attach, UCropActivity.class, crop -> crop.findViewById(android.R.id.button1).performClick());
        waitFor(() -> row(list, 1).findViewById(R.id.ll_added).isShown());

        click(row(list, 1), R.id.tv_desc);
        // The title dialog is found inside the attach screen's decor view.
        AttachImageDialog dialog = find(attach.getWindow().getDecorView(), AttachImageDialog.class);
        ((EditText) dialog.findViewById(R.id.et_title)).setText("远山");
        click(dialog, R.id.tv_confirm);
        assertEquals("远山", ((TextView) row(list, 1).findViewById(R.id.tv_desc)).getText().toString());

        // Confirming saves the images. Row 1 is stored as paragraphIndex 2, so paragraph indices
        // start at 1.
        click(attach, R.id.tv_confirm);
        waitFor(() -> draft.imgList.getAsJsonArray().size() == 1);
        JsonObject image = draft.imgList.getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(2, image.get("paragraphIndex").getAsInt());
        assertEquals("远山", image.get("imgName").getAsString());
        String base = ServerConfigHelper.getInstance().getImageBaseUrl();
        // The URL minus the image base URL is the key the uploaded object has in the store.
        assertTrue(store.objects.containsKey(image.get("imgUrl").getAsString().substring(base.length())));
        // The screen finishes a short time after saving, so the looper runs before the check.
        idleFor(250);
        assertTrue(attach.isFinishing());
    }

    @Test
    public void aSixthImageIsRefused() {
        // A 20-word paragraph and then five 5-word paragraphs: 6 paragraphs. Images sit on
        // paragraph indices 1 to 5.
        StringBuilder content = new StringBuilder(words(20));
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            content.append("\n").append(words(5));
            JsonObject image = new JsonObject();
            image.addProperty("paragraphIndex", i);
            image.addProperty("imgUrl", "https://img.example/files/" + i + ".png");
            image.addProperty("width", 300);
            image.addProperty("height", 400);
            images.add(image);
        }
        Store.Draft draft = draft(mainVolume, "五图", content.toString());
        // The images are set on the draft before the editor opens, so the attach screen starts
        // with 5 of them.
        draft.imgList = images;
        CodeActivity editor = openEditor(draft);
        click(editor, R.id.iv_img);
        AttachImageActivity attach = opened(editor);
        RecyclerView list = attach.findViewById(R.id.rv_list);
        // Row 5, the sixth paragraph, has no image yet, but the limit of 5 is already reached, so
        // a toast refuses the add.
        click(row(list, 5), R.id.rl_add);
        assertEquals("最多上传5张图片", toast());
    }

    @Test
    public void wordsWithAUserAndABookMentionAreSaved() {
        Store.Draft draft = draft(mainVolume, "有话说", words(30));
        WordActivity word = openWords(draft);
        WordEditText text = word.findViewById(R.id.et_word);

        // Searching users for "夜读" and tapping the first result closes the search and inserts
        // "@夜读的猫" after "感谢".
        click(word, R.id.iv_user);
        AttachUserActivity users = opened(word);
        ((EditText) users.findViewById(R.id.et_key)).setText("夜读");
        RecyclerView userList = users.findViewById(R.id.rv_list);
        waitFor(() -> userList.getAdapter().getItemCount() > 0);
        click(row(userList, 0));
        assertTrue(users.isFinishing());
        assertEquals("感谢@夜读的猫", text.getText().toString());

        // The book search works the same way for "星海", and the book mention lands after the user
        // mention.
        click(word, R.id.iv_book);
        AttachNovelActivity books = opened(word);
        ((EditText) books.findViewById(R.id.et_key)).setText("星海");
        RecyclerView bookList = books.findViewById(R.id.rv_list);
        waitFor(() -> bookList.getAdapter().getItemCount() > 0);
        click(row(bookList, 0));

        click(word, R.id.tv_confirm);
        // "感谢", the user, the (empty) text between the mentions, the book; all of paragraph 1.
        waitFor(() -> draft.wordList.getAsJsonArray().size() == 4);
        JsonArray saved = draft.wordList.getAsJsonArray();
        // sendDoorType "1" marks the user mention and "2" the book mention, each with its target
        // id.
        assertEquals("1", saved.get(1).getAsJsonObject().get("sendDoorType").getAsString());
        assertEquals("1000231", saved.get(1).getAsJsonObject().get("targetId").getAsString());
        assertEquals("2", saved.get(3).getAsJsonObject().get("sendDoorType").getAsString());
        assertEquals("900001", saved.get(3).getAsJsonObject().get("targetId").getAsString());
        idleFor(250);
        assertTrue(word.isFinishing());
    }

    @Test
    public void aMentionPutBeforeAnEarlierOneIsSavedInTextOrder() {
        Store.Draft draft = draft(mainVolume, "有话说", words(30));
        WordActivity word = openWords(draft);
        WordEditText text = word.findViewById(R.id.et_word);
        // What the user and book search screens hand back.
        EventBus2.post(new EventMessage<>(4, new AttachItem("夜读的猫", "1000231", true)));
        // Moving the cursor to the start makes the book mention go in front of the text already
        // typed.
        text.setSelection(0);
        EventBus2.post(new EventMessage<>(5, new AttachItem("星海", "900001", false)));
        idleFor(0);
        assertEquals("《星海》感谢@夜读的猫", text.getText().toString());

        click(word, R.id.tv_confirm);
        // The (empty) text before the book, the book, "感谢", the user.
        waitFor(() -> draft.wordList.getAsJsonArray().size() == 4);
        JsonArray saved = draft.wordList.getAsJsonArray();
        // The entries follow text order, not the order the mentions were added: the book is at
        // index 1 and the user at index 3.
        assertEquals("900001", saved.get(1).getAsJsonObject().get("targetId").getAsString());
        assertEquals("1000231", saved.get(3).getAsJsonObject().get("targetId").getAsString());
    }
}
