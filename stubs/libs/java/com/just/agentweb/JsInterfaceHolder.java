// Stand-in for AgentWeb (not served by any registry here): only the members the app calls.
package com.just.agentweb;

/** Adds Java objects to the page's JavaScript, under a name. */
public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
