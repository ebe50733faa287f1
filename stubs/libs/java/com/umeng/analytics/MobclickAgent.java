// Stand-in for Umeng analytics (not served by any registry here): only the members the app calls; records the settings and sends nothing.
package com.umeng.analytics;

/** Page statistics settings. Nothing is collected or sent: the mode is only kept. */
public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static volatile PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }
}
