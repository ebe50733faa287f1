/*
 * Checks how the launcher screen handles a stored token and which web screen an agreement link
 * opens. routeAfterWelcome launches WelcomeActivity with the launcher intent and pumps the main
 * looper until it starts another activity, then returns that activity's ARouter path. The second
 * test clicks a span in the login screen's privacy text, opens the started WebActivity and calls
 * its JavaScript bridge as page script would.
 */
package com.dalratix.libservice;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalratix.libservice.component.web.JsBridgeProxy;
import com.dalratix.libservice.ui.activity.LoginMailActivity;
import com.dalratix.libservice.ui.activity.WebActivity;
import com.dalratix.libservice.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.state.AppStatePrefs;
import app.state.UserSession;
import testutil.AccountTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The welcome screen with a stored token, and the web page the agreement links open.
 */
public class WelcomeWebTest extends AccountTest {

    private static String routeAfterWelcome() {
        AppStatePrefs.getInstance().setFirst(false);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        // The author check answers on an io thread; the splash then waits 2 s.
        waitFor(() -> {
            // Each round advances the looper clock by 100 ms, so a 2 s delay elapses after about
            // 20 rounds while the real sleeps in waitFor let the io answer arrive.
            idleFor(100);
            return shadowOf(welcome).peekNextStartedActivity() != null;
        });
        return route(started(welcome));
    }

    @Test
    public void storedTokenIsCheckedWithTheServerBeforeHome() {
        UserSession.getInstance().setToken(register(newEmail(), "secret123"));
        // A token the server knows keeps the session and leads home.
        assertEquals("/home/home", routeAfterWelcome());
        assertTrue(UserSession.getInstance().isLoggedIn());

        // A token the server no longer knows is dropped, and the email login opens.
        UserSession.getInstance().setToken("expired-token");
        assertEquals("/service/login_email", routeAfterWelcome());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void agreementLinkOpensTheWebPageWithItsJsBridge() {
        LoginMailActivity login = open(LoginMailActivity.class, new Intent());
        TextView privacy = login.findViewById(R.id.tv_privacy);
        Spanned text = (Spanned) privacy.getText();
        // Picks the span by its start offset and clicks it as a tap on that text would.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.getSpanStart(span) == 14) {
                span.onClick(privacy);
            }
        }
        Intent next = started(login);
        assertEquals("/service/web", route(next));
        WebActivity web = open(WebActivity.class, next);
        WebView page = findView(web, WebView.class);
        // The web screen loads the notice page given by the route's extras.
        assertEquals("https://api.reader.example/app-fiction/notice?pageView=2022_3_14", shadowOf(page).getLastLoadedUrl());

        // The screen registers a JsBridgeProxy under the name "android"; the test calls it
        // directly instead of through script.
        JsBridgeProxy bridge = (JsBridgeProxy) shadowOf(page).getJavascriptInterface("android");
        // sendParam answers with JSON that includes the device type.
        assertTrue(bridge.sendParam("").contains("\"deviceType\":\"Android\""));
        bridge.popView("");
        // popView closes the web screen.
        assertTrue(web.isFinishing());
    }
}
