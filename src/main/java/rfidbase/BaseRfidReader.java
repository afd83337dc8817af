/*
 * Base class for RFID readers. Subclasses implement the int-returning open, close, power and read
 * calls and keep the connected and reading flags. They report each tag through onEpcRead, which
 * records the EPC in the shared EpcRegistry and then forwards it to the listener, if one is set.
 */
package rfidbase;

import epc.EpcRegistry;

public abstract class BaseRfidReader {
    public interface EpcListener {
        void onEpc(String epc);
    }

    // Set by the reader's callbacks and worker threads.
    protected volatile boolean connected;
    protected volatile boolean reading;
    private volatile EpcListener epcListener;

    public abstract int open();

    public abstract int close();

    public abstract int getPower();

    public abstract int startRead();

    public abstract int stopRead();

    public abstract void testConnect(String manuName);

    public void setEpcListener(EpcListener epcListener) {
        this.epcListener = epcListener;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isReading() {
        return reading;
    }

    protected void onEpcRead(String epc) {
        // The EPC is registered before the listener is called, and it is registered even when no
        // listener is set.
        EpcRegistry.Companion.getInstance().add(epc);
        // Copying the listener to a local first means a concurrent setEpcListener(null) between
        // the check and the call cannot cause a NullPointerException.
        EpcListener listener = epcListener;
        if (listener != null) {
            listener.onEpc(epc);
        }
    }
}
