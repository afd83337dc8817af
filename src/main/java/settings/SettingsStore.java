package settings;

import android.preference.PreferenceManager;

import cn.pospal.www.app.ManagerApp;

public class SettingsStore {
    public static String getCacheFilePath() {
        return PreferenceManager.getDefaultSharedPreferences(ManagerApp.getInstance()).getString("cacheFilePath", "");
    }
}
