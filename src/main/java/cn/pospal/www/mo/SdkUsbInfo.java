/*
 * Immutable record of one USB device: vendor and product ids, device name, class, subclass and
 * protocol codes, and the manufacturer and product names. Every field is public and final, is set
 * once by the constructor, and is stored as given without validation.
 */
package cn.pospal.www.mo;

public class SdkUsbInfo {
    public final int vendorId;
    public final int productId;
    public final String deviceName;
    public final int deviceClass;
    public final int deviceSubclass;
    public final int deviceProtocol;
    public final String manufacturerName;
    public final String productName;

    public SdkUsbInfo(int vendorId, int productId, String deviceName, int deviceClass, int deviceSubclass,
                      int deviceProtocol, String manufacturerName, String productName) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.deviceName = deviceName;
        this.deviceClass = deviceClass;
        this.deviceSubclass = deviceSubclass;
        this.deviceProtocol = deviceProtocol;
        this.manufacturerName = manufacturerName;
        this.productName = productName;
    }
}
