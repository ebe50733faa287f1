/*
 * Adjusts a window's status bar. setStatusBarColor paints the status bar background, and
 * setStatusBarDark, given an Activity context, turns dark icons on or off through the decor view's
 * system UI flags. Two private helpers instead flip a dark-icon bit through vendor fields or
 * methods found by reflection; they print and swallow any failure. Because setStatusBarColor
 * overwrites the whole system UI visibility, call it before setStatusBarDark, or the icon setting
 * is wiped.
 */
package com.dalratix.appnovel.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        // The window draws the color passed to setStatusBarColor only while it owns the system bar
        // backgrounds, and translucent flags would override that color, so both translucent flags
        // are cleared first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // This replaces every existing visibility flag, including SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
        // so dark icons set before this call are lost.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /**
     * 设置魅族状态栏字体图标为深色或浅色
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     */
    private static void setMeizuStatusBarDark(Window window, boolean dark) {
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit lives in a static field, hence the null receiver; the flags are read from
            // this window's own layout params.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                // Example: flags 0b0100 with bit 0b0001 become 0b0101 when dark, and 0b0101 goes
                // back to 0b0100 when not; other bits are kept.
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // This is reached only when every reflective lookup and write succeeded; a missing
            // field throws earlier and the params are not reapplied.
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置MIUI状态栏深色模式
     *
     * @param window 需要设置的窗口
     * @param dark   是否深色风格
     *
     */
    private static void setMiuiStatusBarDark(Window window, boolean dark) {
        int darkModeFlag = 0;
        try {
            Class<? extends Window> clazz = window.getClass();
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags is called with a value and a mask. Passing the flag as the mask, with
            // either the flag or 0 as the value, sets or clears that one bit.
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏颜色，即状态栏上的文字颜色
     */
    public static void setStatusBarDark(Context context, boolean dark) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            // A context that is not an Activity gives no window here, so the call does nothing.
            setStatusBarIconsDark(window, dark);
        }
    }

    /**
     * 通过系统UI标志设置深色或浅色状态栏图标。
     */
    private static void setStatusBarIconsDark(Window window, boolean dark) {
        View view = window.getDecorView();
        int flags = view.getSystemUiVisibility();
        if (dark) {
            // Setting the light-status-bar flag is what makes the icons dark, and clearing it
            // gives light icons; all other visibility flags read above are kept.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        view.setSystemUiVisibility(flags);
    }

}
