/*
 * Reads and writes a few settings in the app's default shared preferences. A missing key falls
 * back to a default: the scale port default, compat mode 0, or a null end date. Writes use apply,
 * which updates memory at once and saves to disk in the background.
 */
package prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.pospal.www.app.ManagerApp;

import config.Settings;

public class Preferences {
    // The app's shared preferences, where its stored settings live.
    public static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ManagerApp.getInstance());
    }

    public static String getScaleParam() {
        // Settings.DEFAULT_SCALE_PORT is mutable, so its value is read as it stands when this
        // method runs.
        return preferences().getString("scaleParam", Settings.DEFAULT_SCALE_PORT);
    }

    public static int getCompatMode() {
        return preferences().getInt("compatMode", 0);
    }

    public static void saveCompatMode(int compatMode) {
        preferences().edit().putInt("compatMode", compatMode).apply();
    }

    public static String getDismissedServiceEndDate() {
        return preferences().getString("dismissedServiceEndDate", null);
    }

    /**
     * Passing null removes the stored value, because the platform treats putString with null as a
     * removal.
     */
    public static void saveDismissedServiceEndDate(String endDatetime) {
        preferences().edit().putString("dismissedServiceEndDate", endDatetime).apply();
    }
}
