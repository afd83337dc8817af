// Stand-in for the RFID reader SDK, which no registry serves: the power level.
package rfidmsg;

public class PowerLevelQueryCommand extends RfidCommand {
    private int level;

    public int getLevel() {
        return level;
    }

    @Override
    void execute(RfidDevice device) {
        level = device.powerLevel;
    }
}
