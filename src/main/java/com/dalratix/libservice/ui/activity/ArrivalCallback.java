/*
 * Navigation callback that closes the welcome screen once the routed screen has arrived, so it
 * does not stay behind it.
 */
package com.dalratix.libservice.ui.activity;

import com.alibaba.android.arouter.facade.Postcard;

import com.alibaba.android.arouter.facade.callback.NavCallback;

class ArrivalCallback extends NavCallback {
    final WelcomeActivity activity;

    ArrivalCallback(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onArrival(Postcard postcard) {
        activity.finish();
    }
}
