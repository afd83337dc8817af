// Stand-in for the RFID reader SDK, which no registry serves: sets the inventory mode and option.
package rfidmsg;

public class InventoryConfigCommand extends RfidCommand {
    private int mode;
    private int option;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOption(int option) {
        this.option = option;
    }

    @Override
    void execute(RfidDevice device) {
    }
}
