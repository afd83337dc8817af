// Stand-in for the RFID reader SDK, which no registry serves: one reader attached over USB,
// found through the host's UsbManager.
package com.gg.reader.api.dal.communication;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    // Told whether the connection came up (a) or not (b).
    public e_2 e;

    private final UsbManager usbManager;
    private final UsbDevice usbDevice;

    private a_2(UsbManager usbManager, UsbDevice usbDevice) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    // The readers attached over USB.
    public static List<a_2> h(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<a_2> readers = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            readers.add(new a_2(usbManager, device));
        }
        return readers;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    public boolean hasPermission() {
        return usbManager.hasPermission(usbDevice);
    }
}
