/*
 * Sets up a Sunmi device as a DeviceIniter. It picks the scale serial port from Build.MODEL,
 * declares two USB printer entries, initialises the Sunmi PaymentService and adds scan and face
 * pay methods when that payment app is installed. An optional AttachIniter loaded by reflection is
 * passed the initDevice, pay-method and ticket-ext calls. checkServices queries the pay channel
 * service asynchronously and stores the result in vipUserQuery, disabling pay methods with enable
 * 5 when the service is unconfigured or expired. showServiceNotice later reads that field, shows
 * at most one warning per call and often clears it, so nothing appears until a checkServices
 * result has arrived.
 */
package vendor;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.pospal.www.app.ManagerApp;
import cn.pospal.www.mo.SdkUsbInfo;
import cn.pospal.www.mo.TicketExt;
import cn.pospal.www.pospal_pos_android_new.activity.comm.WarningDialogFragment;
import cn.pospal.www.pospal_pos_android_new.base.BaseActivity;
import cn.pospal.www.pospal_pos_android_new.base.BaseDialogFragment;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;
import cn.pospal.www.util.DateUtil;
import cn.pospal.www.util.ListUtil;
import cn.pospal.www.util.SystemUtil;
import cn.pospal.www.vo.SdkCustomerPayMethod;
import cn.pospal.www.vo.VipUserQuery;

import com.sunmi.payment.PaymentService;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import prefs.Preferences;

import config.RuntimeData;
import config.Settings;

import initer.DeviceIniter;

import api.ServiceApi;

import auth.LoginState;

import db.PayMethodTable;
import db.ProductTable;

import log.Logger;

/**
 * Sunmi 专属初始化器
 */
public class SunmiVendorChannel extends DeviceIniter {


    /**
     * Set by the checkServices callback and read, then usually nulled, by showServiceNotice; null
     * means there is nothing to show.
     */
    private VipUserQuery vipUserQuery = null;

    @Nullable
    protected DeviceIniter attachIniter;

    public SunmiVendorChannel() {
        try {
            // Instantiates through the no-argument constructor; any failure only prints a stack
            // trace and leaves attachIniter null.
            attachIniter = (DeviceIniter) Class.forName("hardware.my_initer.AttachIniter").newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initDevice() {
        // Attaches the device serial number to crash reports under the key "sn".
        CrashReport.putUserData(ManagerApp.getInstance(), "sn", getSerialNumber());

        // The model is lowercased and the checks run in order, so the first match wins. Example:
        // "D2_d" becomes "d2_d", which fails endsWith("d2") but matches endsWith("d2_d") and gets
        // /dev/ttyS3. A model that matches no case keeps the current DEFAULT_SCALE_PORT.
        String macModel = Build.MODEL.toLowerCase();
        if (macModel.startsWith("t1")) {
            Settings.DEFAULT_SCALE_PORT = "/dev/ttyHSL1";
        } else if (macModel.startsWith("t2")) {
            Settings.DEFAULT_SCALE_PORT = "/dev/ttyHSL3";
        } else if (macModel.endsWith("n1") || macModel.endsWith("d1s") || macModel.endsWith("d2")) {
            Settings.DEFAULT_SCALE_PORT = "/dev/ttyS1";
        } else if (macModel.endsWith("n1_d") || macModel.endsWith("d1s_d") || macModel.endsWith("d2_d")) {
            Settings.DEFAULT_SCALE_PORT = "/dev/ttyS3";
        } else if (macModel.endsWith("d2_2nd")) {
            Settings.DEFAULT_SCALE_PORT = "/dev/ttyUSER6";
        }

        Logger.debug("DEFAULT_SCALE_PORT = " + Settings.DEFAULT_SCALE_PORT);

        // Scale parameters are loaded after the port is chosen.
        Settings.scaleParam = Preferences.getScaleParam();

        // The attached initer runs after this class's own device setup.
        if (attachIniter != null) {
            attachIniter.initDevice();
        }
    }

    @Override
    public String getVendorType() {
        return "1";
    }

    @Override
    public SdkUsbInfo[] getUsbInfos() {
        // Two fixed printer descriptors, both labelled with the Sunmi vendor name.
        SdkUsbInfo[] infos = new SdkUsbInfo[2];
        infos[0] = new SdkUsbInfo(8401, 28689, "SUNMI Printer", 0, 1, 0, "SUNMI", "SUNMI Printer");
        infos[1] = new SdkUsbInfo(12879, 225, "SUNMI Printer", 0, 1, 0, "SUNMI", "USB Printer");
        return infos;
    }

    @Override
    public boolean setupScalePort() {
        // Same model-to-port mapping as initDevice, minus the d2_2nd case. An unmatched model
        // keeps the current port, and the method returns true in every case.
        String macModel = Build.MODEL.toLowerCase();
        if (macModel.startsWith("t1")) {
            Settings.DEFAULT_SCALE_PORT = "/dev/ttyHSL1";
        } else if (macModel.startsWith("t2")) {
            Settings.DEFAULT_SCALE_PORT = "/dev/ttyHSL3";
        } else if (macModel.endsWith("n1") || macModel.endsWith("d1s") || macModel.endsWith("d2")) {
            Settings.DEFAULT_SCALE_PORT = "/dev/ttyS1";
        } else if (macModel.endsWith("n1_d") || macModel.endsWith("d1s_d") || macModel.endsWith("d2_d")) {
            Settings.DEFAULT_SCALE_PORT = "/dev/ttyS3";
        }

        Logger.debug("DEFAULT_SCALE_PORT = " + Settings.DEFAULT_SCALE_PORT);

        Settings.scaleParam = Preferences.getScaleParam();

        return true;
    }

    @Override
    public void initSdk() {
        super.initSdk();

        // Runs after the base SDK setup.
        PaymentService.getInstance().init(ManagerApp.getInstance());
    }


    @Override
    public List<SdkCustomerPayMethod> getCustomerPayMethods() {
        // Capacity 2 fits the two built-in methods. Both use enable 5, which is the value
        // checkServices disables.
        List<SdkCustomerPayMethod> list = new ArrayList<>(2);

        // Both methods are offered only when the com.sunmi.payment app is installed.
        if (SystemUtil.isAppInstalled(ManagerApp.getInstance(), "com.sunmi.payment")) {
            SdkCustomerPayMethod payMethod = new SdkCustomerPayMethod();
            payMethod.setName("扫码支付");
            payMethod.setDisplayNameId(R.string.sunmi_scan_pay);
            payMethod.setApiName("扫码支付");
            payMethod.setCode(-177);
            payMethod.setEnable(5);
            list.add(payMethod);

            payMethod = new SdkCustomerPayMethod();
            payMethod.setName("刷脸支付");
            payMethod.setDisplayNameId(R.string.sunmi_face_pay);
            payMethod.setApiName("刷脸支付");
            payMethod.setCode(-309);
            payMethod.setEnable(5);
            list.add(payMethod);
        }

        if (attachIniter != null) {
            List<SdkCustomerPayMethod> attachList = attachIniter.getCustomerPayMethods();
            if (ListUtil.isNotEmpty(attachList)) {
                // Attached methods are inserted at index 0, ahead of the built-in ones: attach [A]
                // and built-ins [scan, face] give [A, scan, face].
                list.addAll(0, attachList);
            }
        }
        return list;
    }

    @Override
    public void initConfig() {
        super.initConfig();

        String osVersion = SystemUtil.getOsVersion();
        Logger.debugValue("osVersion ===", osVersion);
        // compareTo equal to 0 here means an exact string match; only that OS version sets compat
        // mode -1, both in memory and in saved preferences.
        if (osVersion.compareTo("3.2.5.2") == 0) {
            RuntimeData.compatMode = -1;
            Preferences.saveCompatMode(-1);
        }

        // For one specific Settings.company value, products sort by barcode and then creation
        // time. optionOrder replaces a null productOrder with 9999999, so unordered products sort
        // after, for example, an order of 5.
        if(Settings.company.equals("mengniu")) {
            Logger.debug("COMPANY_ACME INIT");
            ProductTable.defaultOrder = "barcode, createdDatetime";
            ProductTable.optionOrder = "IFNULL(productoption.productOrder," + 9999999 + "), " + ProductTable.defaultOrder;
        }
    }

    @Override
    public void checkServices() {
        // Runs only when logged in; the callback fills vipUserQuery later, asynchronously.
        if (LoginState.isLoggedIn()) {
            ServiceApi.getInstance().queryPayChannelService((res) -> {
                if (res.isSuccess()) {
                    vipUserQuery = (VipUserQuery) res.getResult();
                    //将支付方式设置为无效
                    if (vipUserQuery.getHaveConfig() == 0 || (vipUserQuery.getHaveConfig() == 1 && vipUserQuery.getExpired() == 1)) {
                        // Disables every stored pay method with enable 5, including the scan and
                        // face methods above, then reloads the runtime list so the change shows at
                        // once.
                        PayMethodTable.getInstance().disableByEnable(5);
                        RuntimeData.reloadPayMethods();
                    }
                }
            });
        }

    }


    /**
     * 检测支付通道服务状态，未开通、已过期或即将到期时提醒
     */
    @Override
    public void showServiceNotice(Activity context) {
        // The unconfigured and expired cases clear vipUserQuery after warning, so each
        // checkServices result warns once. The near-expiry case clears it only when the dialog is
        // shown.
        if (vipUserQuery == null) {
            return;
        }

        if (vipUserQuery.getHaveConfig() == 0) {
            showWarning(context, "您还未开通支付通道服务，请联系客服处理");
            vipUserQuery = null;
            return;
        }

        //过期
        if (vipUserQuery.getHaveConfig() == 1 && vipUserQuery.getExpired() == 1) {
            showWarning(context, "您的支付通道服务已过期，请联系客服处理");
            vipUserQuery = null;
            return;
        }

        //展示日期
        if (vipUserQuery.getHaveConfig() == 1 && vipUserQuery.getExpired() == 0) {
            String endDatetime = vipUserQuery.getEndDatetime();
            // Whether the end date counts as within 30 days is decided by DateUtil.isWithinDays.
            if (DateUtil.isWithinDays(30, endDatetime)) {

                String dismissedDate = Preferences.getDismissedServiceEndDate();
                // Pressing "不再提示" saves this end date, and later calls with the same date return
                // early without clearing vipUserQuery. A renewed service with a new end date shows
                // the notice again.
                if (!TextUtils.isEmpty(dismissedDate) && dismissedDate.equals(endDatetime)) {
                    return;
                }

                WarningDialogFragment warningDialogFragment = WarningDialogFragment.newInstance("您的支付通道服务即将在 " + endDatetime + " 到期，请联系客服处理");
                warningDialogFragment.setCancelText("不再提示");
                // The context must be a BaseActivity, or the cast throws.
                warningDialogFragment.show((BaseActivity) context);
                warningDialogFragment.setCallback(new BaseDialogFragment.DialogCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        Preferences.saveDismissedServiceEndDate(endDatetime);
                    }

                    @Override
                    public void onResult(@Nullable Intent data) {

                    }
                });

                vipUserQuery = null;
            }
        }

    }

    /**
     * A warning with the cancel button hidden, so only confirm closes it.
     */
    private void showWarning(Activity context, String msg) {
        WarningDialogFragment warningDialogFragment = WarningDialogFragment.newInstance(msg);
        warningDialogFragment.setHideCancel(true);
        warningDialogFragment.show((BaseActivity) context);
    }

    @Override
    public void handleTicketExt(TicketExt ticketExt) {
        // The base handling runs first, then the attached initer's handling, if there is one.
        super.handleTicketExt(ticketExt);

        if (attachIniter != null) {
            attachIniter.handleTicketExt(ticketExt);
        }
    }

}
