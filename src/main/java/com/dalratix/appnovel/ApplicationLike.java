/*
 * Implements the component lifecycle hooks for this module; both onCreate and onStop have empty
 * bodies, so neither does any work.
 */
package com.dalratix.appnovel;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;

public class ApplicationLike implements IApplicationLike {

    @Override
    public void onCreate() {

    }

    @Override
    public void onStop() {

    }
}
