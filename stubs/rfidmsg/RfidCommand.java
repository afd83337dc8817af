// Stand-in for the RFID reader SDK, which no registry serves: a command and its result.
package rfidmsg;

public abstract class RfidCommand {
    private int resultCode = -1;
    private String resultMessage;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    // Runs on the reader; with no reader connected it fails with a message.
    public void sendTo(RfidDevice device) {
        if (device == null) {
            resultCode = -1;
            resultMessage = "RFID reader not connected";
            return;
        }
        execute(device);
        resultCode = 0;
        resultMessage = "OK";
    }

    abstract void execute(RfidDevice device);
}
