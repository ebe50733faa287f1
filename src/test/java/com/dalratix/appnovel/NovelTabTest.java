package com.dalratix.appnovel;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.appnovel.ui.activity.CreateActivity;
import com.dalratix.appnovel.ui.activity.PlatformActivity;
import com.dalratix.libservice.ui.dialog.CommonDialog;

import org.junit.Test;

import event.EventBus2;
import event.EventMessage;
import stubs.server.Store;
import testutil.NovelTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The novel tab (/novel/home): the author's book cards, the editor's contact, sign, shelf and
 * recommendation requests, and the links to create and edit a book.
 */
public class NovelTabTest extends NovelTestBase {

    private static View card(FragmentActivity host, int id) {
        RecyclerView list = host.findViewById(R.id.rv_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    private static String cardText(FragmentActivity host, int id) {
        return ((android.widget.TextView) card(host, id)).getText().toString();
    }

    private static void confirmDialog(Activity activity, String title) {
        waitFor(() -> popup(activity, CommonDialog.class) != null && popup(activity, CommonDialog.class).isShow());
        CommonDialog dialog = popup(activity, CommonDialog.class);
        assertEquals(title, ((android.widget.TextView) dialog.findViewById(com.dalratix.libservice.R.id.tv_title)).getText().toString());
        dialog.findViewById(com.dalratix.libservice.R.id.tv_yes).performClick();
        idleFor(500);
    }

    @Test
    public void tabShowsBooksAndEditorAndSendsSignAndRecommendation() {
        login();
        Store.Book book = createBook("星海遗迹");
        FragmentActivity host = openNovelTab();

        assertEquals("星海遗迹", cardText(host, R.id.tv_name));
        waitFor(() -> host.findViewById(R.id.tv_editor).getVisibility() == View.VISIBLE);
        assertEquals("责编：青禾/QQ：800012345", text(host, R.id.tv_editor));
        click(host, R.id.tv_editor);
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("800012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The back of the card holds the book's settings and requests.
        card(host, R.id.tv_more).performClick();
        idleFor(100);
        assertEquals(View.VISIBLE, card(host, R.id.rl_back).getVisibility());
        assertEquals("申请签约", cardText(host, R.id.tv_apply));
        int loads = server.answered("book/getAuthorBookList");
        card(host, R.id.tv_apply).performClick();
        waitFor(() -> "4".equals(book.bookState));
        confirmDialog(host, "你的签约申请已提交，请耐心等待");
        // The list reloads after the request; let that answer land before the state changes again.
        waitFor(() -> server.answered("book/getAuthorBookList") > loads);
        settle(300);

        // Signed by the editor: the list reloads on event 1 and offers a recommendation.
        book.bookState = "6";
        EventBus2.post(new EventMessage<>(1));
        waitFor(() -> card(host, R.id.tv_rec).getVisibility() == View.VISIBLE);
        card(host, R.id.tv_rec).performClick();
        waitFor(() -> "1".equals(book.recomStatus));
        confirmDialog(host, "你的推荐申请已提交，请耐心等待");

        card(host, R.id.tv_setting).performClick();
        CreateActivity settings = opened(host);
        assertEquals(String.valueOf(book.bookId), settings.getIntent().getStringExtra("novel_id"));
        click(host, R.id.iv_add);
        assertTrue(opened(host) instanceof PlatformActivity);
    }

    @Test
    public void refusedRequestShowsTheServersMessage() {
        login();
        Store.Book book = createBook("雾港来信");
        FragmentActivity host = openNovelTab();
        card(host, R.id.tv_more).performClick();
        idleFor(100);
        // The book moved on since the list loaded: the server refuses and the tab says why.
        book.bookState = "4";
        card(host, R.id.tv_apply).performClick();
        waitFor(() -> "当前状态不能申请签约".equals(toast()));
        assertEquals("4", book.bookState);
    }
}
