/*
 * Default device initer that subclasses override per vendor. ManagerApp calls initConfig,
 * initDevice and initSdk in that order, then saves getCustomerPayMethods. MainActivity calls
 * checkServices and then showServiceNotice on every resume. Here, only initConfig and
 * getSerialNumber do any work.
 */
package initer;

import android.app.Activity;
import android.os.Build;

import cn.pospal.www.mo.SdkUsbInfo;
import cn.pospal.www.mo.TicketExt;
import cn.pospal.www.vo.SdkCustomerPayMethod;

import java.util.List;

import config.RuntimeData;
import prefs.Preferences;

// The base of the device initers: each default does nothing or has nothing to give.
public class DeviceIniter {
    public void initDevice() {
    }

    public String getVendorType() {
        return null;
    }

    public SdkUsbInfo[] getUsbInfos() {
        return null;
    }

    public boolean setupScalePort() {
        return false;
    }

    public void initSdk() {
    }

    public List<SdkCustomerPayMethod> getCustomerPayMethods() {
        return null;
    }

    public void initConfig() {
        // The stored compat mode goes into RuntimeData, with 0 when none has been saved.
        RuntimeData.compatMode = Preferences.getCompatMode();
    }

    public void checkServices() {
    }

    public void showServiceNotice(Activity context) {
    }

    public void handleTicketExt(TicketExt ticketExt) {
    }

    public String getSerialNumber() {
        try {
            // getSerial throws SecurityException when the app lacks the needed permission, and the
            // method then returns Build.UNKNOWN.
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }
}
