/*
 * Formats millisecond durations as minutes and seconds.
 */
package cn.pospal.www.pospal_pos_android_new.activity.setting;

import java.util.Locale;

public class MainAD {
    // mm:ss of a duration in milliseconds
    public static String formatDuration(long duration) {
        // Leftover milliseconds are dropped, so 59999 gives "00:59", and minutes keep counting
        // past 59, so 3600000 gives "60:00".
        long seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
