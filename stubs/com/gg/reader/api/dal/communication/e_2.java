// Stand-in for the RFID reader SDK, which no registry serves: the connection callback.
package com.gg.reader.api.dal.communication;

public interface e_2 {
    void a(a_2 usbClient);

    void b(a_2 usbClient);
}
