// Stand-in for AgentWeb (not served by any registry here): only the members the app calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Gives access to the WebView an AgentWeb created. */
public interface WebCreator {
    WebView getWebView();
}
