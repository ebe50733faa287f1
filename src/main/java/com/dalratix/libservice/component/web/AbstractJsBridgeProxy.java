/*
 * Holds the activity and web agent for a JavaScript bridge and registers itself as an observer of
 * that activity's lifecycle; popView closes the activity.
 */
package com.dalratix.libservice.component.web;

import androidx.lifecycle.LifecycleObserver;

import com.dalratix.libbase.base.activity.BaseActivity;
import com.just.agentweb.AgentWeb;

/**
 * JSBridge
 */

public class AbstractJsBridgeProxy implements LifecycleObserver {


    protected BaseActivity activity;
    private AgentWeb agent;

    public AbstractJsBridgeProxy() {
    }

    AbstractJsBridgeProxy(AgentWeb agent, BaseActivity baseActivity) {
        this.activity = baseActivity;
        this.agent = agent;
        this.activity.getLifecycle().addObserver(this);
    }

    private static final String TAG = "RX_JS";

    /**
     * Needs an instance built with the two-argument constructor, since the no-argument one leaves
     * activity null.
     */
    public void popView(String str) {
        activity.finish();
    }

}
