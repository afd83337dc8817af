/*
 * Drives a USB RFID reader through the RfidClient singleton to fulfil the BaseRfidReader contract.
 * open scans the USB devices for a product name equal to Settings.RFID_PRODUCT_NAME and connects
 * it; the success callback sets connected, raises the power level, sends the inventory config and
 * installs a tag listener that passes unseen EPCs to onEpcRead. startRead and stopRead send their
 * commands on TaskRunner threads and update the inherited reading flag, which the caller's thread,
 * those workers and the tag listener all share. Every overridden int method returns 1 whatever the
 * outcome.
 */
package rfid;

import com.gg.reader.api.dal.communication.a_2;
import com.gg.reader.api.dal.communication.e_2;

import rfidmsg.AntennaPowerQueryCommand;
import rfidmsg.InventoryCommand;
import rfidmsg.InventoryConfigCommand;
import rfidmsg.PowerLevelQueryCommand;
import rfidmsg.PowerLevelSetCommand;
import rfidmsg.StopCommand;
import rfidmsg.TagInfo;

import android.text.TextUtils;

import cn.pospal.www.app.ManagerApp;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;
import cn.pospal.www.util.DelayUtil;
import cn.pospal.www.util.ListUtil;

import java.util.Arrays;
import java.util.List;

import config.Settings;

import epc.EpcRegistry;

import executor.TaskRunner;

import log.Logger;

import rfidbase.BaseRfidReader;

import rfidevent.TagListener;

public class RfidReader extends BaseRfidReader {
    /**
     * Antenna bitmask sent with every inventory command; it is computed once, in the constructor,
     * by initAntennaMask.
     */
    private long antennaMask = 0L;

    public RfidReader() {
        initAntennaMask();
        Logger.debug("!!! =============  antList == " + antennaMask);
    }

    /**
     * Sent from the connect callback so the reader is configured before any inventory starts; its
     * result code is not checked.
     */
    private void initInventory() {
        InventoryConfigCommand antennaCmd = new InventoryConfigCommand();
        antennaCmd.setMode(0);
        antennaCmd.setOption(0);
        RfidClient.getInstance().send(antennaCmd);
    }

    /**
     * The callback's a method sets connected and runs the full setup; its b method clears
     * connected and shows the failure toast.
     */
    private void connectDevice(a_2 device) {
        device.e = new e_2() {
            @Override
            public void a(a_2 usbClient) {
                connected = true;
                // Power, inventory config and tag listener are set up inside the callback, so
                // these commands are sent only after connected is true.
                ensurePowerLevel();
                initInventory();
                registerTagListener();
                ManagerApp.getInstance().showToast(ManagerApp.getInstance().getString(R.string.usb_rfid_connect_success));
            }

            @Override
            public void b(a_2 usbClient) {
                connected = false;
                ManagerApp.getInstance().showToast(ManagerApp.getInstance().getString(R.string.usb_rfid_connect_fail));
            }
        };
        // The callback field is assigned before connect is called, so it is already in place for
        // whatever connect triggers.
        RfidClient.getInstance().connect(device);
    }

    /**
     * 设置天线
     */
    private void initAntennaMask() {
        // Each array entry is one antenna flag, and the string is reversed so that arr[0] becomes
        // the lowest bit: {1,0,0,0,0,0,0,0} gives "10000000", reversed to "00000001", which is 1.
        Integer[] arr = new Integer[8];
        arr[0] = 1;
        arr[1] = 1;
        arr[2] = 1;
        arr[3] = 1;
        arr[4] = 1;
        arr[5] = 1;
        arr[6] = 1;
        arr[7] = 1;
        List<Integer> antList = Arrays.asList(arr);
        StringBuilder sb = new StringBuilder();
        for (Integer a : antList) {
            sb.append(a);
        }
        // With all eight entries set to 1, the string is "11111111", which parsed in radix 2 gives
        // 255.
        antennaMask = Long.valueOf(sb.reverse().toString(), 2);
    }

    /**
     * Same connection as connectDevice, but the success callback skips the power, inventory config
     * and tag listener setup; only testConnect uses it.
     */
    private void connectDeviceQuiet(a_2 device) {
        device.e = new e_2() {
            @Override
            public void a(a_2 usbClient) {
                connected = true;
                ManagerApp.getInstance().showToast(ManagerApp.getInstance().getString(R.string.usb_rfid_connect_success));
            }

            @Override
            public void b(a_2 usbClient) {
                connected = false;
                ManagerApp.getInstance().showToast(ManagerApp.getInstance().getString(R.string.usb_rfid_connect_fail));
            }
        };
        RfidClient.getInstance().connect(device);
    }

    @Override
    public int open() {
        // Every listed device with a matching product name gets connectDevice; if none matches,
        // connected is left as it was.
        List<a_2> usbReaderList = a_2.h(ManagerApp.getInstance());
        if (ListUtil.isNotEmpty(usbReaderList)) {
            for (a_2 device : usbReaderList) {
                if (device != null && device.getUsbDevice() != null) {
                    if (TextUtils.equals(Settings.RFID_PRODUCT_NAME, device.getUsbDevice().getProductName())) {
                        connectDevice(device);
                    }
                }
            }
        }
        // The return value does not report the connection; its outcome arrives later through the
        // callback.
        return 1;
    }

    @Override
    public int close() {
        // Closing only acts when connected, and it also clears reading so that a later startRead
        // sends a new inventory.
        if (connected) {
            RfidClient.getInstance().disconnect();
            connected = false;
            reading = false;
        }
        return 1;
    }

    @Override
    public int getPower() {
        int powerLevel = 0;
        if (connected) {
            AntennaPowerQueryCommand powerCmd = new AntennaPowerQueryCommand();
            // The result code and powers are read straight after send returns, so send must have
            // filled them in by then.
            RfidClient.getInstance().send(powerCmd);

            if (powerCmd.getResultCode() == 0) {
                powerLevel = powerCmd.getAntennaPowers().get(1);
            }
        }
        // Returns 0 when not connected or when the query's result code is non-zero.
        return powerLevel;
    }

    @Override
    public int startRead() {
        if (connected) {
            // The command is sent on a TaskRunner thread. The reading flag is set here, so a second
            // call does not send it again, and cleared if the result code is not 0.
            if (!reading) {
                reading = true;
                final InventoryCommand inventoryCmd = new InventoryCommand();
                inventoryCmd.setAntennaMask(antennaMask);
                inventoryCmd.setInventoryMode(1);
                TaskRunner.execute(() -> handleStartResult(inventoryCmd));
            }
        }
        return 1;
    }

    /**
     * reading is cleared only by the worker after a stop result of 0; on failure it stays true, so
     * a later stopRead sends the stop again and startRead keeps skipping.
     */
    @Override
    public int stopRead() {
        Logger.debug("!!! ===  stopRead  ===== start");
        if (connected) {
            if (reading) {

                final StopCommand stopCommand = new StopCommand();

                TaskRunner.execute(new Runnable() {
                    @Override
                    public void run() {
                        RfidClient.getInstance().send(stopCommand);
                        if (stopCommand.getResultCode() == 0) {
                            reading = false;
                            Logger.debug("!!! ===  stopRead  ===== success");
                        } else {
                            Logger.debug("!!! ===  stopRead ===Exception = ");
                        }
                    }
                });
            }
        }
        return 1;
    }

    /**
     * Runs on a TaskRunner thread. The failure message is posted through the ManagerApp handler
     * rather than shown from this thread.
     */
    private void handleStartResult(InventoryCommand inventoryCmd) {
        RfidClient.getInstance().send(inventoryCmd);
        if (inventoryCmd.getResultCode() == 0) {
            reading = true;
            Logger.debug("!!! ===  startRead  =====");
        } else {
            reading = false;
            ManagerApp.getInstance().getHandler().post(() -> {
                showMessage(inventoryCmd);
            });
        }
    }


    /**
     * If the query fails the level counts as 0, so the set command is sent. Example: level 2 is
     * raised to 4, while level 5 is left as it is. The set command's result is not checked.
     */
    private void ensurePowerLevel() {
        PowerLevelQueryCommand queryPowerCmd = new PowerLevelQueryCommand();
        RfidClient.getInstance().send(queryPowerCmd);
        int powerLevel = 0;
        if (queryPowerCmd.getResultCode() == 0) {
            powerLevel = queryPowerCmd.getLevel();
        }
        if (powerLevel < 4) {
            PowerLevelSetCommand setPowerCmd = new PowerLevelSetCommand();
            setPowerCmd.setLevel(4);
            RfidClient.getInstance().send(setPowerCmd);
        }
    }

    private static void showMessage(InventoryCommand inventoryCmd) {
        ManagerApp.getInstance().showToast(inventoryCmd.getResultMessage());
    }

    /**
     * Installed only by the full connect path, so a device connected quietly by testConnect gets
     * no listener from here.
     */
    private void registerTagListener() {
        RfidClient.getInstance().tagListener = new TagListener() {
            @Override
            public void onTag(String readerName, TagInfo tagInfo) {
                // Null tags and tags with a non-zero status are dropped before they can touch
                // reading.
                if (tagInfo == null || tagInfo.getStatus() != 0) {
                    return;
                }

                // Any valid tag sets reading to true, even after a failed start result cleared it,
                // so stopRead will then send a stop.
                reading = true;
                String id = tagInfo.getEpc();
                if (!TextUtils.isEmpty(id)) {
                    // Spaces are removed before the registry check, so "E2 00 34" becomes
                    // "E20034".
                    String epc = id.replace(" ", "");
                    Logger.debug("!!!  EPC :" + epc);
                    // EPCs already in EpcRegistry are skipped; only new ones reach onEpcRead.
                    if (!EpcRegistry.Companion.getInstance().contains(epc)) {
                        onEpcRead(epc);
                    }
                }
            }
        };
    }

    /**
     * Matches on the given manuName instead of the setting, closes any current connection, then
     * reconnects quietly after 1500 ms. The toast and reconnect repeat for each matching device.
     */
    @Override
    public void testConnect(String manuName) {
        List<a_2> usbReaderList = a_2.h(ManagerApp.getInstance());
        if (ListUtil.isNotEmpty(usbReaderList)) {
            for (a_2 device : usbReaderList) {
                if (device != null && device.getUsbDevice() != null) {
                    if (TextUtils.equals(manuName, device.getUsbDevice().getProductName())) {
                        ManagerApp.getInstance().showToast("RFID模块初始化测试中，请稍等！");
                        close();
                        DelayUtil.runDelayed(() -> connectDeviceQuiet(device), 1500);
                    }
                }
            }
        }
    }
}
