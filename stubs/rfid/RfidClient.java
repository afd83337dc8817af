// Stand-in for the RFID reader SDK's client, which no registry serves. It talks to the stand-in
// reader of rfidmsg.RfidDevice.
package rfid;

import com.gg.reader.api.dal.communication.a_2;

import rfidevent.TagListener;
import rfidmsg.RfidCommand;
import rfidmsg.RfidDevice;

public class RfidClient {
    private static final RfidClient INSTANCE = new RfidClient();

    // Told of each tag that the reader reports.
    public volatile TagListener tagListener;

    private RfidDevice device;

    public static RfidClient getInstance() {
        return INSTANCE;
    }

    // Connects when the host has granted USB permission for the device, then calls back a; else b.
    public synchronized void connect(a_2 usbClient) {
        if (usbClient.hasPermission()) {
            device = new RfidDevice();
            usbClient.e.a(usbClient);
        } else {
            device = null;
            usbClient.e.b(usbClient);
        }
    }

    public synchronized void disconnect() {
        device = null;
    }

    public synchronized void send(RfidCommand command) {
        command.sendTo(device);
    }
}
