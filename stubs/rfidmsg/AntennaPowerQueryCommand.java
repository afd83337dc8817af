// Stand-in for the RFID reader SDK, which no registry serves: the antenna powers, by antenna number.
package rfidmsg;

import java.util.HashMap;
import java.util.Map;

public class AntennaPowerQueryCommand extends RfidCommand {
    private Map<Integer, Integer> antennaPowers = new HashMap<>();

    public Map<Integer, Integer> getAntennaPowers() {
        return antennaPowers;
    }

    @Override
    void execute(RfidDevice device) {
        antennaPowers = new HashMap<>(device.antennaPowers);
    }
}
