/*
 * Linearly interpolates each ARGB channel between two packed colors by a scale factor.
 */
package lib.base.util;

public class ColorUtils {

    /**
     * 按比例计算颜色
     * 示例：
     * <pre>
     *         ColorUtils.blendColor(0.0f, 0x326c9bdd, 0x096c9bfa);
     * </pre>
     */
    public static int blendColor(float scale, int startColor, int endColor) {
        // The 0xFF mask is needed because >> keeps the sign bit, which would make alpha values of
        // 0x80 or more negative.
        int sA = startColor >> 24 & 0xFF;
        int sR = startColor >> 16 & 0xFF;
        int sG = startColor >> 8 & 0xFF;
        int sB = startColor & 0xFF;
        int eA = endColor >> 24 & 0xFF;
        int eR = endColor >> 16 & 0xFF;
        int eG = endColor >> 8 & 0xFF;
        int eB = endColor & 0xFF;
        // Each channel moves by scale times its difference, truncated toward zero: alpha 0x32 to
        // 0x09 at 0.5 gives 50 + (int)(-20.5) = 30.
        return (sA + (int) (scale * (eA - sA))) << 24 |
                (sR + (int) (scale * (eR - sR))) << 16 |
                (sG + (int) (scale * (eG - sG))) << 8 |
                (sB + (int) (scale * (eB - sB)));
    }
}
