package testutil;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.draft.NovelDraftManager;
import app.novel.CreateNovelModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.libservice.server.entity.novel.NovelTag;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import stubs.server.Store;

/**
 * Shared steps of the novel tests (on top of the user tests' login and screen helpers): a book of
 * the logged-in author, the novel tab as the home shell hosts it (the /novel/home fragment route)
 * and the routes of the novel screens.
 */
public abstract class NovelTestBase extends UserTestBase {
    /**
     * A new process starts with an empty book draft; the draft manager outlives one test.
     */
    @Before
    public void resetDraft() {
        NovelDraftManager.getInstance().reset();
    }

    /** A book of the logged-in author, created through the app's model. */
    protected static Store.Book createBook(String name) {
        NovelFrame frame = new NovelFrame();
        frame.setName(name);
        frame.setBookType("1");
        frame.setClassifyId(101);
        frame.setSecondClassify(1011);
        NovelTag tag = new NovelTag();
        tag.setTagId(1);
        frame.setTagList(Arrays.asList(tag));
        frame.setDesc("一个少年在星海之间寻找失落文明的故事，二十字以上。");
        frame.setPublishPlatform("1");
        int bookId = await(new CreateNovelModel().createNovel(frame)).values().get(0).getBookId();
        return server.store().books.get(bookId);
    }

    /** The novel tab in a host activity, as the home shell adds it. */
    protected static FragmentActivity openNovelTab() {
        Fragment tab = (Fragment) ARouter.getInstance().build("/novel/home").navigation();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host.get();
    }

    /** Opens a route as the app does and returns the screen it started. */
    protected static <A extends Activity> A open(Activity from, String path) {
        ARouter.getInstance().build(path).navigation(from);
        return opened(from);
    }
}
