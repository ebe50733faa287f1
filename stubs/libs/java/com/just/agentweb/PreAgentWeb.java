// Stand-in for AgentWeb (not served by any registry here): only the members the app calls.
package com.just.agentweb;

import android.text.TextUtils;

/** An {@link AgentWeb} whose WebView is created but has loaded nothing yet. */
public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads {@code url} (nothing when it is empty) and hands back the AgentWeb. */
    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
        return agentWeb;
    }
}
