/*
 * Lets a click through only if at least the interval, measured on the elapsedRealtime clock, has
 * passed since the last click let through, using one shared synchronized instance; canClick and
 * isValidClick are the same check with the 1000 ms default.
 */
package click;

import android.os.SystemClock;

/**
 * 防重复点击：距上次放行不足间隔的点击不放行
 */
public class ClickGuard {
    private static final long DEFAULT_INTERVAL = 1000;
    private static final ClickGuard INSTANCE = new ClickGuard();
    /**
     * -1 means nothing has passed yet, so the first check always passes; a refused check leaves it
     * unchanged.
     */
    private long lastTime = -1;

    public static ClickGuard getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isAllowed(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastTime >= 0 && now - lastTime < interval) {
            return false;
        }
        lastTime = now;
        return true;
    }

    public boolean isAllowed() {
        return isAllowed(DEFAULT_INTERVAL);
    }

    public boolean canClick() {
        return isAllowed();
    }

    public boolean isValidClick() {
        return isAllowed();
    }
}
