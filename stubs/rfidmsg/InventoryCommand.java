// Stand-in for the RFID reader SDK, which no registry serves: starts inventory on the antennas of the mask.
package rfidmsg;

public class InventoryCommand extends RfidCommand {
    private long antennaMask;
    private int inventoryMode;

    public void setAntennaMask(long antennaMask) {
        this.antennaMask = antennaMask;
    }

    public void setInventoryMode(int inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    @Override
    void execute(RfidDevice device) {
        device.inventoryRunning = antennaMask != 0;
    }
}
