/*
 * Robolectric tests of start-up. Each launches WelcomeActivity with a launcher intent and checks
 * one of the following: the first-run consent dialog, the delayed move to the next screen, or that
 * requests reach the server encrypted and signed under the configured key. Tests that must skip
 * the dialog clear the first-run flag in AppStatePrefs before launching. The helpers inherited
 * from AppTest (idleFor, waitFor, await, settle, nextActivity) run pending work and wait for
 * answers that arrive on other threads.
 */
package com.dalratix.acgwriter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.account.model.WelcomeModel;
import app.error.ErrorCodeException;
import app.state.AppStatePrefs;

import com.dalratix.libservice.R;
import com.dalratix.libservice.ui.activity.LoginMailActivity;
import com.dalratix.libservice.ui.activity.WelcomeActivity;
import com.dalratix.libservice.ui.dialog.WelcomeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.observers.TestObserver;
import testutil.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The program's start: MyApplication, then the launcher WelcomeActivity.
 */
public class StartTest extends AppTest {

    /**
     * setup takes the activity through create, start, resume and visible. When this returns, the
     * splash is on screen and the dialog, if any, is already in its view tree.
     */
    private WelcomeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search of the view tree. It returns the first WelcomeDialog found, or null,
     * which lets a test tell whether the dialog was added.
     */
    private static WelcomeDialog findDialog(View view) {
        if (view instanceof WelcomeDialog) {
            return (WelcomeDialog) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WelcomeDialog found = findDialog(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void appStartsToWelcomeScreenWithConsentDialog() {
        // The test runtime must build MyApplication, whose start-up the launched activity relies
        // on.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        WelcomeActivity activity = launch();
        TextView logo = activity.findViewById(R.id.tv_logo);
        assertEquals(activity.getString(R.string.app_name), logo.getText().toString());
        WelcomeDialog dialog = findDialog(activity.getWindow().getDecorView());
        assertNotNull("first run shows the consent dialog", dialog);
        assertTrue(dialog.isShow());
    }

    @Test
    public void consentLeadsToEmailLogin() {
        WelcomeActivity activity = launch();
        WelcomeDialog dialog = findDialog(activity.getWindow().getDecorView());
        // Unticked: stays, nothing stored.
        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(AppStatePrefs.getInstance().isFirst());
        idleFor(0);
        ((CheckBox) dialog.findViewById(R.id.cb_privacy)).setChecked(true);
        dialog.findViewById(R.id.tv_yes).performClick();
        // With the privacy box ticked, the same tap stores the consent, so isFirst turns false,
        // and closes the dialog.
        assertFalse(AppStatePrefs.getInstance().isFirst());
        assertFalse(dialog.isShow());
        // Waiting 2000 ms covers the splash delay. With no token stored, the next screen is the
        // email login.
        idleFor(2000);
        assertTrue(nextActivity(activity) instanceof LoginMailActivity);
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        // With the flag already cleared, no dialog appears and the splash schedules its move on
        // its own.
        AppStatePrefs.getInstance().setFirst(false);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        org.robolectric.android.controller.ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class, intent).setup();
        // The splash is torn down before its delay ends. Even after the delay and further settling
        // time, no activity may be started.
        splash.pause().stop().destroy();
        idleFor(2000);
        settle(500);
        assertNull(org.robolectric.Shadows.shadowOf(splash.get()).peekNextStartedActivity());
    }

    @Test
    public void aFailedAuthorCheckStillLeavesTheSplash() {
        AppStatePrefs.getInstance().setFirst(false);
        // A stored token takes the splash down the path that checks the author with the server.
        app.state.UserSession.getInstance().setToken("some-token");
        // With another key the server answers the check with 400, not 512.
        com.dalratix.libbase.server.ServerManager.init(com.dalratix.libbase.server.ServerConfig.get(),
                new com.dalratix.libservice.server.impl.ServerEncrypt("another-key"));
        WelcomeActivity activity = launch();
        // The answer comes on another thread; the splash's 2 s delay runs on the looper's clock.
        waitFor(() -> {
            idleFor(100);
            return org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null;
        });
        // The 400 answer, unlike the 512 "not logged in", still leads to HomeActivity, which is
        // named by class name string. The token is left in place.
        assertEquals("com.dalratix.apphome.ui.activity.HomeActivity",
                org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("some-token", app.state.UserSession.getInstance().getToken());
    }

    @Test
    public void requestsAreEncryptedAndSignedWithTheConfiguredKey() {
        // No token: the server decrypted and verified the call, then answers "not logged in".
        TestObserver<?> observer = await(new WelcomeModel().getAuthor());
        // The predicate requires both the exception type and the exact code, so any other failure
        // also fails the test.
        observer.assertError(e -> e instanceof ErrorCodeException && ((ErrorCodeException) e).getErrorCode() == 512);
        // With another key the server can't read the param and says so.
        System.setProperty("server.key", "another-key");
        // finally restores the server.key property to KEY even when the assertion inside fails.
        try {
            com.dalratix.libbase.server.ServerManager.init(com.dalratix.libbase.server.ServerConfig.get(),
                    new com.dalratix.libservice.server.impl.ServerEncrypt("another-key"));
            TestObserver<?> bad = await(new WelcomeModel().getAuthor());
            bad.assertError(e -> e instanceof ErrorCodeException && ((ErrorCodeException) e).getErrorCode() == 400);
        } finally {
            System.setProperty("server.key", KEY);
        }
    }
}
