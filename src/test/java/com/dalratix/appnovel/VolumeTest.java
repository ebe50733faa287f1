/*
 * Drives the volume screens against the test server's store: each test opens an activity with the
 * book id as a string extra, acts on its views, then checks both what the screen shows and what
 * the store holds. The first test keeps one list screen open through add, rename and delete, so
 * every later step relies on that list reloading after each editor closes. The other tests cover a
 * refused save and a refused delete, and picking a volume for the chapter editor, where the result
 * has to reach the editor's label.
 */
package com.dalratix.appnovel;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.appnovel.ui.activity.CodeActivity;
import com.dalratix.appnovel.ui.activity.VolumeActivity;
import com.dalratix.appnovel.ui.activity.VolumeSelectActivity;
import com.dalratix.appnovel.server.entity.Volume;
import com.dalratix.appnovel.ui.activity.VolumesEditActivity;
import com.google.gson.Gson;

import org.junit.Test;

import stubs.server.Store;
import testutil.WritingTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Volumes: the list (/novel/volume), adding, renaming and deleting (/novel/volume/edit) and
 * choosing the editor's volume (/novel/volume/select).
 */
public class VolumeTest extends WritingTestBase {

    /**
     * Finds the first volume of the book whose title matches exactly, holding the store's lock
     * while it reads; returns null when none matches, which is how the delete step proves the
     * renamed volume is gone.
     */
    private Store.Volume volumeNamed(String title) {
        synchronized (store) {
            return store.volumesOf(book.bookId).stream().filter(v -> title.equals(v.title)).findFirst().orElse(null);
        }
    }

    /**
     * Reads the title text from the row at the given adapter position of the list.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void volumeIsAddedRenamedAndDeleted() {
        // The book starts with its default volume only, so a count of one marks the first load as
        // done.
        VolumeActivity activity = open(VolumeActivity.class, intent(VolumeActivity.class).putExtra("novel_id", String.valueOf(book.bookId)));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The default volume can't be edited.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_edit).getVisibility());

        click(activity, R.id.iv_add);
        VolumesEditActivity add = opened(activity);
        ((EditText) add.findViewById(R.id.et_name)).setText("第二卷");
        ((EditText) add.findViewById(R.id.et_desc)).setText("少年出山");
        // The counter shows the description's length against its limit: 少年出山 is four characters,
        // giving 4/50.
        assertEquals("4/50", ((TextView) add.findViewById(R.id.tv_count)).getText().toString());
        click(add, R.id.tv_save);
        // The store is checked only once the editor is finishing, so the saved notes are already
        // there when volumeNamed reads them.
        waitFor(add::isFinishing);
        assertEquals("少年出山", volumeNamed("第二卷").notes);
        // Code 2 reloads the list; the newest volume comes first.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "第二卷".equals(name(list, 0)));

        // The edit view on the newest row opens the same editor, filled with the current title and
        // a chapter count of 共0章 for the new, empty volume.
        click(row(list, 0), R.id.tv_edit);
        VolumesEditActivity rename = opened(activity);
        EditText title = rename.findViewById(R.id.et_name);
        assertEquals("第二卷", title.getText().toString());
        assertEquals("共0章", ((TextView) rename.findViewById(R.id.tv_chapter)).getText().toString());
        title.setText("第二卷 下山");
        click(rename, R.id.tv_save);
        waitFor(rename::isFinishing);
        // Renaming keeps the description: the notes saved when the volume was added are found
        // under the new title.
        assertEquals("少年出山", volumeNamed("第二卷 下山").notes);
        waitFor(() -> "第二卷 下山".equals(name(list, 0)));

        click(row(list, 0), R.id.tv_edit);
        VolumesEditActivity delete = opened(activity);
        // The iv_right view starts the delete, which asks for confirmation in a dialog before
        // anything is sent.
        click(delete, com.dalratix.libservice.R.id.iv_right);
        assertEquals("是否确定删除该分卷，删除后无法恢复！", dialogTitle(delete));
        confirmDialog(delete);
        waitFor(delete::isFinishing);
        assertNull(volumeNamed("第二卷 下山"));
        // Back to the default volume alone once the list reloads.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void nameIsNeededAndTheServerMayRefuseADelete() {
        // With only a book id the editor adds a new volume; save starts disabled, and a tap with
        // just a description gives the empty-name toast while the store keeps its single volume.
        VolumesEditActivity add = open(VolumesEditActivity.class, intent(VolumesEditActivity.class).putExtra("novel_id", String.valueOf(book.bookId)));
        assertFalse(add.findViewById(R.id.tv_save).isEnabled());
        ((EditText) add.findViewById(R.id.et_desc)).setText("只有简介");
        click(add, R.id.tv_save);
        assertEquals("卷名不能为空", toast());
        assertEquals(1, store.volumesOf(book.bookId).size());

        // A second volume that holds a draft: the delete is confirmed in the dialog, but the
        // server refuses it, so the editor stays open and the store still has both volumes.
        Store.Volume used = volume("有草稿的卷", 1);
        draft(used, "草稿", words(30));
        Intent intent = intent(VolumesEditActivity.class).putExtra("novel_id", String.valueOf(book.bookId))
                .putExtra("volume", parcel(used)).putExtra("show_delete", true);
        VolumesEditActivity edit = open(VolumesEditActivity.class, intent);
        click(edit, com.dalratix.libservice.R.id.iv_right);
        confirmDialog(edit);
        waitFor(() -> "该分卷下有草稿，不能删除".equals(toast()));
        assertFalse(edit.isFinishing());
        assertEquals(2, store.volumesOf(book.bookId).size());
    }

    @Test
    public void chosenVolumeBecomesTheEditorsVolume() {
        // With a second volume in the book, the editor's volume label shows 第二卷 once it has
        // loaded.
        volume("第二卷", 1);
        CodeActivity editor = open(CodeActivity.class, intent(CodeActivity.class).putExtra("novel_id", String.valueOf(book.bookId)));
        TextView volume = editor.findViewById(R.id.tv_volume);
        waitFor(() -> "第二卷".equals(volume.getText().toString()));
        click(editor, R.id.tv_volume);
        VolumeSelectActivity select = opened(editor);
        RecyclerView list = select.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Confirming before any row is chosen gives a toast and leaves the screen open.
        click(select, R.id.tv_confirm);
        assertEquals("请选择分卷", toast());
        // Row 1 is the default volume 正文卷; selecting it and confirming finishes the screen and
        // switches the editor's label from 第二卷 to it.
        click(row(list, 1));
        assertTrue(row(list, 1).isSelected());
        click(select, R.id.tv_confirm);
        assertTrue(select.isFinishing());
        // Code 6 carries the volume back to the editor.
        assertEquals("正文卷", volume.getText().toString());
    }

    /** The volume as the list hands it over (the Parcelable the route's "volume" extra carries). */
    private static Volume parcel(Store.Volume v) {
        // Serialises the store record to JSON and reads it back as a Volume, so only fields whose
        // JSON names match carry over; the others keep their defaults.
        return new Gson().fromJson(new Gson().toJson(v), Volume.class);
    }
}
