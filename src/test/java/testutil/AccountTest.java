package testutil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Map;

import com.dalratix.libservice.R;

import app.account.model.RegisterModel;
import app.state.UserSession;
import crypto.CipherUtil;
import stubs.server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the account screens' tests: accounts made through the app's own models, typing,
 * clicking, toasts and the route the app opened next.
 */
public abstract class AccountTest extends AppTest {
    private static int serial;

    /** A fresh address per account: the server lives for the whole class. */
    protected static String newEmail() {
        return "author" + (++serial) + "@example.com";
    }

    protected static String newPhone() {
        return String.format("139%08d", ++serial);
    }

    /**
     * Registers an email (registerType 1) or phone account (2) through the app's model with the
     * code the server sent, and gives its token.
     */
    protected static String register(String account, String password) {
        RegisterModel model = new RegisterModel();
        boolean byMail = account.contains("@");
        await(byMail ? model.getMailCode(account) : model.getCode(account, "3")).assertNoErrors();
        return await(model.register(account, server.lastCode(account), password, password, byMail ? "1" : "2"))
                .values().get(0).getUserInfo().getToken();
    }

    /** The account of the token the app keeps. */
    protected static Store.Account signedIn() {
        return server.store().accountByToken(UserSession.getInstance().getToken());
    }

    /** Taps the code button and waits until the code is sent and the countdown runs. */
    protected static void sendCode(Activity screen) {
        click(screen, R.id.tv_code);
        waitFor(() -> "后重新获取".equals(text(screen, R.id.tv_code)));
    }

    /** A code other than the one the server sent last to the account. */
    protected static String wrongCode(String account) {
        return "0000".equals(server.lastCode(account)) ? "1111" : "0000";
    }

    /** The plain password the server keeps (the app sends it encrypted). */
    protected static String storedPassword(Store.Account account) {
        try {
            return CipherUtil.decrypt(account.password, KEY);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the given type in the screen's window (XPopup puts popups there), or null. */
    protected static <V extends View> V findView(Activity activity, Class<V> type) {
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }

    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view; ButterKnife's listener takes the next click only after the looper ran. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idleFor(0);
    }

    protected static boolean enabled(Activity activity, int id) {
        return activity.findViewById(id).isEnabled();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the toast with the given text (answers arrive on io threads). */
    protected static void awaitToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /** The text of the latest toast (ToastUtils puts it into a view of its own). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> routes() {
        try {
            Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
            f.setAccessible(true);
            return (Map<String, RouteMeta>) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the activity the app started last (ARouter starts it from its own threads). */
    protected static Intent started(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The route path an intent the app started leads to. */
    protected static String route(Intent intent) {
        for (Map.Entry<String, RouteMeta> e : routes().entrySet()) {
            if (e.getValue().getDestination().getName().equals(intent.getComponent().getClassName())) {
                return e.getKey();
            }
        }
        return intent.getComponent().getClassName();
    }
}
