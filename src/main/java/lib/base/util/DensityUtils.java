/*
 * Screen-size helpers that read the context's display metrics.
 */
package lib.base.util;

import android.content.Context;

public final class DensityUtils {


    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    public static int dpToPx(Context context, double dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive results to nearest: 1.3dp at density 2 gives 3.
        return (int) (dp * scale + 0.5);
    }


}
