// Host for running the app (not the maker's code): starts the stand-in server, then the app from
// its manifest (MyApplication, then the launcher activity) under Robolectric, and prints the screen.
package stubs.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * Run with: mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 * (-Dport=N picks the server's port; -Dtoken=T starts logged in with that stored token).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    private static final StubServer SERVER = StubServer.start(Integer.getInteger("port", 0), "acgwriter-dev-key");

    static {
        System.setProperty("server.url", SERVER.baseUrl());
        System.setProperty("server.key", "acgwriter-dev-key");
        System.out.println("stub server listening on " + SERVER.baseUrl());
    }

    @Test
    public void run() throws Exception {
        String token = System.getProperty("token");
        if (token != null) {
            app.state.UserSession.getInstance().setToken(token);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        SERVER.stop();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String checked = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            if (text != null && text.length() > 0) {
                System.out.println(indent + checked + text.toString().replace("\n", "\n" + indent));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean popup = view.getClass().getName().startsWith("com.dalratix") && view.getClass().getName().contains("Dialog");
            if (popup) {
                System.out.println(indent + "[" + view.getClass().getSimpleName() + "]");
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), popup ? indent + "  " : indent);
            }
        }
    }
}
