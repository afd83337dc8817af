/*
 * Drives RfidReader using USB devices added to the host's UsbManager and using the RfidClient
 * singleton. The first test feeds tags straight to the client's tag listener and checks which EPCs
 * reach the reader's listener. The second checks that open connects only when the device has the
 * configured product name and USB permission. It also covers how a dropped link is reported and
 * how testConnect reconnects later. Reading starts and stops through the main looper, so the tests
 * run it until the state changes.
 */
package rfid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import host.MainLooper;
import rfidmsg.PowerLevelQueryCommand;
import rfidmsg.TagInfo;

@RunWith(RobolectricTestRunner.class)
public class RfidReaderTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final RfidReader reader = new RfidReader();

    private void attach(String productName, boolean permitted) {
        // The device path ends in the product name's length; for example, "UHF RFID Reader" (15
        // characters) gives ".../0015". Re-adding the same name therefore replaces the earlier
        // entry and its permission.
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/00" + productName.length(), 1, 2, 0, 0, 0, "maker", productName, "1",
                new UsbConfiguration[0], "sn", false, false, false, false, false).build(new IUsbSerialReader.Default());
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, permitted);
    }

    private static int powerLevel() {
        PowerLevelQueryCommand query = new PowerLevelQueryCommand();
        RfidClient.getInstance().send(query);
        return query.getResultCode() == 0 ? query.getLevel() : -1;
    }

    @Test
    public void passesEachGoodTagOnOnceAsItsEpc() throws Exception {
        List<String> epcs = new CopyOnWriteArrayList<>();
        reader.setEpcListener(epcs::add);
        attach("UHF RFID Reader", true);
        reader.open();
        reader.startRead();
        MainLooper.runUntil(5000, reader::isReading);
        assertTrue(reader.isReading());
        // The tags are a duplicate EPC, a null, a tag whose first value is 1, and a last good tag.
        // Only the first and last pass, with spaces removed: "E2 00 34 01" becomes "E2003401".
        for (TagInfo tag : new TagInfo[]{new TagInfo(0, "E2 00 34 01"), new TagInfo(0, "E2 00 34 01"), null, new TagInfo(1, "E2 00 34 02"), new TagInfo(0, "E2 00 34 03")}) {
            RfidClient.getInstance().tagListener.onTag("reader", tag);
        }
        assertEquals(Arrays.asList("E2003401", "E2003403"), epcs);

        // After close, a new open and startRead must bring reading back.
        reader.close();
        assertFalse(reader.isReading());
        reader.open();
        reader.startRead();
        MainLooper.runUntil(5000, reader::isReading);
        assertTrue(reader.isReading());

        reader.stopRead();
        MainLooper.runUntil(5000, () -> !reader.isReading());
        assertFalse(reader.isReading());
    }

    @Test
    public void opensOnlyTheConfiguredReaderAndRecovers() throws Exception {
        // This product name differs from the configured one, so open leaves the reader
        // unconnected.
        attach("Other Reader", true);
        reader.open();
        assertFalse(reader.isConnected());

        // The right name without USB permission makes the connection fail, shown as a toast.
        attach("UHF RFID Reader", false);
        reader.open();
        assertEquals(app.getString(R.string.usb_rfid_connect_fail), ShadowToast.getTextOfLatestToast());

        // The same path replaces the device, now with permission, so open succeeds.
        attach("UHF RFID Reader", true);
        reader.open();
        assertTrue(reader.isConnected());
        assertEquals(app.getString(R.string.usb_rfid_connect_success), ShadowToast.getTextOfLatestToast());
        // The device answers the level query with 4, while the reader reports a power of 30.
        assertEquals(4, powerLevel());
        assertEquals(30, reader.getPower());

        // Dropping the client's link without telling the reader makes startRead fail. The loop
        // waits up to 2000 ms for a toast that starts with "RFID reader".
        RfidClient.getInstance().disconnect();
        reader.startRead();
        MainLooper.runUntil(2000, () -> ShadowToast.getTextOfLatestToast().startsWith("RFID reader"));
        assertEquals("RFID reader not connected", ShadowToast.getTextOfLatestToast());
        assertFalse(reader.isReading());

        reader.testConnect("UHF RFID Reader");
        // testConnect toasts at once, but it connects only after 1500 ms of main-looper time.
        assertEquals("RFID模块初始化测试中，请稍等！", ShadowToast.getTextOfLatestToast());
        assertFalse(reader.isConnected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(reader.isConnected());

        reader.close();
        assertFalse(reader.isConnected());
        // Once the reader is closed, the device no longer answers the level query with 4.
        assertNotEquals(4, powerLevel());
    }
}
