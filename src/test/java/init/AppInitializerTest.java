/*
 * Checks that AppInitializer.initialize sets the company, the RFID product name and the
 * pay-channel URL to their shipped values.
 */
package init;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.Settings;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    @Test
    public void appliesTheShippedStartupSettings() {
        // Clearing the fields first means the assertions see values set by initialize, not values
        // left by an earlier test.
        Settings.company = Settings.RFID_PRODUCT_NAME = Settings.payChannelServiceUrl = null;
        AppInitializer.initialize();
        assertEquals("default", Settings.company);
        assertEquals("UHF RFID Reader", Settings.RFID_PRODUCT_NAME);
        assertEquals("http://localhost:18080/", Settings.payChannelServiceUrl);
    }
}
