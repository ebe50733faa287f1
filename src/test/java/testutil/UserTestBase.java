package testutil;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.model.RegisterModel;
import app.state.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.dalratix.appuser.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * Shared steps of the user module's tests: a registered, logged-in author and the mine tab as the
 * home shell hosts it (the /user/mine fragment route).
 */
public abstract class UserTestBase extends AppTest {
    private static int next;

    /** Registers an author with the app's account model and keeps the login token. */
    protected static Store.Account login() {
        String email = "user" + (++next) + "@example.com";
        await(new RegisterModel().getMailCode(email)).assertNoErrors();
        String token = await(new RegisterModel().register(email, server.lastCode(email), "abc12345", "abc12345", "1"))
                .values().get(0).getUserInfo().getToken();
        UserSession.getInstance().setToken(token);
        return server.store().byEmail(email);
    }

    /** Another author, registered without touching the session. */
    protected static Store.Account otherAuthor() {
        String token = UserSession.getInstance().getToken();
        Store.Account other = login();
        UserSession.getInstance().setToken(token);
        return other;
    }

    /** The mine tab in a host activity, after its author has loaded. */
    protected static ActivityController<FragmentActivity> openMine(Store.Account me) {
        Fragment mine = (Fragment) ARouter.getInstance().build("/user/mine").navigation();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        waitFor(() -> me.penName.equals(text(host.get(), R.id.tv_name)));
        return host;
    }

    /** The popup of this type the activity shows, or null. */
    protected static <T extends View> T popup(android.app.Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String text(android.app.Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof SuperTextView ? ((SuperTextView) view).getRightString().toString()
                : ((TextView) view).getText().toString();
    }

    protected static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        idleFor(0);
    }

    /** The screen the app opened next; ARouter starts it after its interceptors ran on their thread. */
    protected static <A extends android.app.Activity> A opened(android.app.Activity from) {
        return UserTestBase.<A>openedController(from).get();
    }

    @SuppressWarnings("unchecked")
    protected static <A extends android.app.Activity> ActivityController<A> openedController(android.app.Activity from) {
        waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the screen the app started next, without opening it. */
    protected static android.content.Intent started(android.app.Activity from) {
        waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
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
}
