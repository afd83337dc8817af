/*
 * Holds the loaded StartupConfig; apply copies its three strings into Settings, and config must be
 * set first or apply throws a NullPointerException.
 */
package runtime;

import config.Settings;
import init.StartupConfig;

public class RuntimeState {
    public static StartupConfig config;

    public static void apply() {
        Settings.company = config.company;
        Settings.RFID_PRODUCT_NAME = config.rfidProductName;
        Settings.payChannelServiceUrl = config.payChannelServiceUrl;
    }
}
