// Stand-in for the RFID reader SDK, which no registry serves: one tag read; status 0 is a good read.
package rfidmsg;

public class TagInfo {
    private final int status;
    private final String epc;

    public TagInfo(int status, String epc) {
        this.status = status;
        this.epc = epc;
    }

    public int getStatus() {
        return status;
    }

    public String getEpc() {
        return epc;
    }
}
