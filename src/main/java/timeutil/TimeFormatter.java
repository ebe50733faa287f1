/*
 * Turns a server timestamp into the short form shown in a message list, picking a coarser format
 * the further the time lies from now.
 */
package timeutil;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 消息时间显示：服务器时间为 yyyy-MM-dd HH:mm:ss；今天只显示时分，今年显示月日时分，更早显示年月日
 */
public class TimeFormatter {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeFormatter() {
    }

    /**
     * 格式化服务器时间；空值返回空串，无法解析时原样返回
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // string2Millis returns -1 for text that does not fit the pattern, and such text is shown
        // unchanged.
        long millis = TimeUtils.string2Millis(time, SERVER_PATTERN);
        if (millis == -1) {
            return time;
        }
        if (TimeUtils.isToday(millis)) {
            return TimeUtils.millis2String(millis, "HH:mm");
        }
        String year = TimeUtils.millis2String(millis, "yyyy");
        // Compares the four-digit year of the time with the year of now. Any other year, future
        // ones included, falls through to the full date.
        if (year.equals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy"))) {
            return TimeUtils.millis2String(millis, "MM-dd HH:mm");
        }
        return TimeUtils.millis2String(millis, "yyyy-MM-dd");
    }
}
