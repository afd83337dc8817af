// Stand-in for the USB RFID reader itself, a device: it keeps its power level, its antenna powers
// and whether inventory runs, and the commands answer from them.
package rfidmsg;

import java.util.HashMap;
import java.util.Map;

public class RfidDevice {
    int powerLevel = 1;
    final Map<Integer, Integer> antennaPowers = new HashMap<>();
    boolean inventoryRunning;

    public RfidDevice() {
        for (int antenna = 1; antenna <= 8; antenna++) {
            antennaPowers.put(antenna, 30);
        }
    }
}
