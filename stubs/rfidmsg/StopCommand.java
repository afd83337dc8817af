// Stand-in for the RFID reader SDK, which no registry serves: stops inventory.
package rfidmsg;

public class StopCommand extends RfidCommand {
    @Override
    void execute(RfidDevice device) {
        device.inventoryRunning = false;
    }
}
