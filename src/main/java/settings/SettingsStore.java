/*
 * Reads the stored cache file path, with an empty string when none has been saved.
 */
package settings;

import prefs.Preferences;

public class SettingsStore {
    public static String getCacheFilePath() {
        return Preferences.preferences().getString("cacheFilePath", "");
    }
}
