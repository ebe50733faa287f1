/*
 * Keeps the base application's component registration unchanged and reports the build's version
 * name from BuildConfig.
 */
package com.dalratix.acgwriter;

import com.dalratix.libservice.ServiceApplication;

public class MyApplication extends ServiceApplication {

    @Override
    protected void onComponentsRegistered() {
        super.onComponentsRegistered();
    }

    @Override
    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
