// Stand-in for Umeng analytics (not served by any registry here): only the members the app calls; records the settings and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

/** SDK set-up. Nothing leaves the device: the values are only kept. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;
    private static String appKey;
    private static String channel;
    private static boolean processEvent;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initialized = true;
    }

    public static void setProcessEvent(boolean enable) {
        processEvent = enable;
    }

    public static void setLogEnabled(boolean enable) {
        logEnabled = enable;
    }

    /** Whether init has been called. */
    public static boolean isInit() {
        return initialized;
    }
}
