package com.dalratix.appnovel;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.appnovel.ui.activity.NovelCreatedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;
import testutil.NovelTestBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page after a book is created (/novel/created): back to the home shell, or on to writing.
 * Its links lead to the home shell (/home/home) and the writing workspace (/novel/edit).
 */
public class NovelCreatedTest extends NovelTestBase {

    @Test
    public void createdPageLeadsHomeAndOnToWriting() {
        login();
        Store.Book book = createBook("星海遗迹");
        Activity start = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The new id travels as an int here, and as a String to the workspace.
        ARouter.getInstance().build("/novel/created").withInt("novel_id", book.bookId).withString("novel_name", book.bookName).navigation(start);
        NovelCreatedActivity created = opened(start);
        click(created, R.id.tv_home);
        assertEquals("com.dalratix.apphome.ui.activity.HomeActivity", started(created).getComponent().getClassName());

        click(created, R.id.tv_write);
        // Home, and once it has arrived the workspace, with the id as a String (ARouter starts
        // both from its own threads, so they are read off the one queue of started activities).
        Intent home = started(created);
        Intent edit = started(created);
        if (home.getComponent().getClassName().endsWith("EditActivity")) {
            Intent t = home;
            home = edit;
            edit = t;
        }
        assertEquals("com.dalratix.apphome.ui.activity.HomeActivity", home.getComponent().getClassName());
        assertEquals("com.dalratix.appnovel.ui.activity.EditActivity", edit.getComponent().getClassName());
        assertEquals(String.valueOf(book.bookId), edit.getStringExtra("novel_id"));
        assertEquals("星海遗迹", edit.getStringExtra("novel_name"));
    }
}
