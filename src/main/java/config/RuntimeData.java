/*
 * Process-wide runtime state: the current session, the compat mode set by DeviceIniter.initConfig,
 * and two cached pay-method lists. reloadPayMethods rebuilds both lists from the enabled table
 * rows. getPayMethods picks one of them by whether the session is of type 2.
 */
package config;

import cn.pospal.www.vo.SdkCustomerPayMethod;

import java.util.ArrayList;
import java.util.List;

import db.PayMethodTable;

public class RuntimeData {
    public static class Session {
        public int type;
    }

    public static Session session = new Session();
    public static int compatMode;

    /**
     * Both lists stay empty until the first reload.
     */
    private static List<SdkCustomerPayMethod> payMethods = new ArrayList<>();
    private static List<SdkCustomerPayMethod> typeTwoPayMethods = new ArrayList<>();

    public static List<SdkCustomerPayMethod> getPayMethods(boolean typeTwoSession) {
        return typeTwoSession ? typeTwoPayMethods : payMethods;
    }

    public static void reloadPayMethods() {
        List<SdkCustomerPayMethod> enabled = PayMethodTable.getInstance().queryEnabled();
        // Type-2 sessions list only the device's own pay channels: the methods with a negative code.
        List<SdkCustomerPayMethod> deviceMethods = new ArrayList<>();
        for (SdkCustomerPayMethod payMethod : enabled) {
            if (payMethod.getCode() < 0) {
                deviceMethods.add(payMethod);
            }
        }
        // Both fields get fresh lists rather than mutating the old ones, so a list already handed
        // out does not change. For example, enabled codes 3, -1, 7 and -2 give all four here and
        // -1 and -2, in row order, for type 2.
        payMethods = enabled;
        typeTwoPayMethods = deviceMethods;
    }
}
