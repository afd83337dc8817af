/*
 * Holder for three startup strings read from an asset properties file; RuntimeState.apply copies
 * them into Settings.
 */
package init;

import cn.pospal.www.app.ManagerApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import log.Logger;

public class StartupConfig {
    public String company;
    public String rfidProductName;
    public String payChannelServiceUrl;

    // Reads assets/startup.properties; a missing file or key leaves that setting empty.
    public static StartupConfig load() {
        Properties properties = new Properties();
        // Reading the asset needs ManagerApp's instance to be set.
        try (InputStream in = ManagerApp.getInstance().getAssets().open("startup.properties")) {
            properties.load(in);
        } catch (IOException e) {
            Logger.debug("startup.properties not read: " + e);
        }
        StartupConfig config = new StartupConfig();
        config.company = properties.getProperty("company", "");
        config.rfidProductName = properties.getProperty("rfid.product.name", "");
        config.payChannelServiceUrl = properties.getProperty("pay.channel.service.url", "");
        return config;
    }
}
