// Stand-in for componentlib (DDComponent, not served by any registry here): only the members the app calls.
package com.luojilab.component.componentlib.applicationlike;

/** Start and stop hooks of one component (module) of the app. */
public interface IApplicationLike {
    void onCreate();

    void onStop();
}
