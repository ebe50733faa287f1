/*
 * Gives this module empty onCreate and onStop lifecycle callbacks, so neither does any work.
 */
package com.dalratix.appmsg;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;

public class ApplicationLike implements IApplicationLike {
    @Override
    public void onCreate() {

    }

    @Override
    public void onStop() {

    }
}
