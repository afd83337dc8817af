package cn.pospal.www.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtil {
    // Whether the datetime (yyyy-MM-dd HH:mm:ss) is still ahead, and at most the given days away.
    public static boolean isWithinDays(int days, String datetime) {
        if (datetime == null) {
            return false;
        }
        try {
            long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(datetime).getTime()
                    - System.currentTimeMillis();
            return left >= 0 && left <= TimeUnit.DAYS.toMillis(days);
        } catch (ParseException e) {
            return false;
        }
    }
}
