// Stand-in for the RFID reader SDK, which no registry serves: sets the power level.
package rfidmsg;

public class PowerLevelSetCommand extends RfidCommand {
    private int level;

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    void execute(RfidDevice device) {
        device.powerLevel = level;
    }
}
