/*
 * Writes debug lines to the Android log under one tag; debugValue joins the label and the value
 * with a space, so a null value prints as "null".
 */
package log;

import android.util.Log;

public class Logger {
    private static final String TAG = "pos";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debugValue(String label, Object value) {
        Log.d(TAG, label + " " + value);
    }
}
