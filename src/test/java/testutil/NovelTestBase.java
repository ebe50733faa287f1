package testutil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.model.RegisterModel;
import app.draft.NovelDraftManager;
import app.novel.CreateNovelModel;
import app.state.UserSession;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.libservice.helper.UploadManager;
import com.dalratix.libservice.server.entity.novel.NovelTag;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the novel tests: a registered, logged-in author, the novel tab as the home
 * shell hosts it (the /novel/home fragment route) and the screens the app opens next.
 */
public abstract class NovelTestBase extends AppTest {
    private static int next;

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

    /** Registers an author with the app's account model and keeps the login token. */
    protected static Store.Account login() {
        String email = "novel" + (++next) + "@example.com";
        await(new RegisterModel().getMailCode(email)).assertNoErrors();
        String token = await(new RegisterModel().register(email, server.lastCode(email), "abc12345", "abc12345", "1"))
                .values().get(0).getUserInfo().getToken();
        UserSession.getInstance().setToken(token);
        return server.store().byEmail(email);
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

    /** The screen the app opened next; ARouter starts it after its interceptors ran on their thread. */
    protected static <A extends Activity> A opened(Activity from) {
        return NovelTestBase.<A>openedController(from).get();
    }

    @SuppressWarnings("unchecked")
    protected static <A extends Activity> ActivityController<A> openedController(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idleFor(0);
    }

    protected static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof SuperTextView ? ((SuperTextView) view).getRightString().toString()
                : ((TextView) view).getText().toString();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    protected static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() == null ? null : find(toast.getView(), TextView.class);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The popup or view of this type under the activity's window, or null. */
    protected static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
