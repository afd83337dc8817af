/*
 * Mutable static settings. Every value except the scale port stays empty until RuntimeState.apply
 * copies the startup values in.
 */
package config;

public class Settings {
    public static String DEFAULT_SCALE_PORT = "/dev/ttyS4";
    public static String scaleParam = DEFAULT_SCALE_PORT;
    public static String company = "";
    public static String RFID_PRODUCT_NAME = "";
    public static String payChannelServiceUrl = "";
}
