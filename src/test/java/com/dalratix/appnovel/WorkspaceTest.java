package com.dalratix.appnovel;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.appnovel.ui.activity.CodeActivity;
import com.dalratix.appnovel.ui.activity.EditActivity;

import org.junit.Test;

import testutil.WritingTestBase;

import static org.junit.Assert.assertEquals;

public class WorkspaceTest extends WritingTestBase {

    @Test
    public void smoke() {
        draft(mainVolume, "第一章", words(30));
        EditActivity activity = open(EditActivity.class, intent(EditActivity.class).putExtra("novel_id", String.valueOf(book.bookId)).putExtra("novel_name", book.bookName));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
