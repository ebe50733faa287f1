package testutil;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.draft.NovelDraftManager;
import app.novel.CreateNovelModel;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.libservice.helper.UploadManager;
import com.dalratix.libservice.server.entity.novel.NovelTag;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.Store;

/**
 * Shared steps of the novel tests (on top of the user tests' login and screen helpers): a book of
 * the logged-in author, the novel tab as the home shell hosts it (the /novel/home fragment route)
 * and the routes of the novel screens.
 */
public abstract class NovelTestBase extends UserTestBase {
    /**
     * While the writing screens (another issue) are missing, the "novel" route group can't be
     * built; then the routes of its screens that are in the build are read from the checked-in
     * route table, so navigation works the same. Once the group is built this does nothing.
     */
    @Before
    public void registerBuiltNovelRoutes() throws Exception {
        // A new process starts with an empty draft, no upload client (built once for the server's
        // address) and a new event bus (its main-thread poster can be left busy by an earlier
        // test's reset looper); these singletons outlive one test in the sandbox.
        NovelDraftManager.getInstance().reset();
        for (Field field : new Field[]{UploadManager.class.getDeclaredField("instance"), EventBus.class.getDeclaredField("defaultInstance")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$novel");
            return;
        } catch (ClassNotFoundException e) {
            // the group is not in the build yet
        }
        String table = new String(Files.readAllBytes(Paths.get(
                "src/main/java/com/alibaba/android/arouter/routes/ARouter$$Group$$novel.java")), "UTF-8");
        Field routesField = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routesField.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) routesField.get(null);
        Matcher m = Pattern.compile("RouteMeta\\.build\\(RouteType\\.(\\w+), (\\w+)\\.class, \"([^\"]+)\", \"(\\w+)\", (null|new HashMap<String, Integer>\\(\\) \\{\\{(.*?)\\}\\})").matcher(table);
        while (m.find()) {
            Class<?> destination;
            try {
                destination = Class.forName(packageOf(table, m.group(2)) + "." + m.group(2));
            } catch (ClassNotFoundException e) {
                continue;
            }
            Map<String, Integer> params = null;
            if (m.group(6) != null) {
                params = new HashMap<>();
                Matcher p = Pattern.compile("put\\(\"(\\w+)\", (\\d+)\\)").matcher(m.group(6));
                while (p.find()) {
                    params.put(p.group(1), Integer.parseInt(p.group(2)));
                }
            }
            routes.put(m.group(3), RouteMeta.build(RouteType.valueOf(m.group(1)), destination, m.group(3), m.group(4), params, -1, Integer.MIN_VALUE));
        }
    }

    private static String packageOf(String source, String simpleName) {
        Matcher m = Pattern.compile("import ([\\w.]+)\\." + simpleName + ";").matcher(source);
        if (!m.find()) {
            throw new AssertionError("no import of " + simpleName);
        }
        return m.group(1);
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
