// Stand-in for AgentWeb (not served by any registry here): only the members the app calls.
package com.just.agentweb;

/** Loads pages into an AgentWeb's WebView. */
public interface IUrlLoader {
    void loadUrl(String url);
}
