/*
 * Main screen. On create it asks PayFragmentFactory to show a payment fragment with argument 0. On
 * every resume it has the app's device initer check its services and then show any service notice.
 */
package cn.pospal.www.pospal_pos_android_new.activity;

import android.os.Bundle;

import cn.pospal.www.app.ManagerApp;
import cn.pospal.www.pospal_pos_android_new.base.BaseActivity;

import initer.DeviceIniter;
import payment.PayFragmentFactory;

public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PayFragmentFactory().showPaymentFragment(this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ManagerApp.onCreate builds the initer before any activity starts, so it is set here.
        DeviceIniter deviceIniter = ManagerApp.getInstance().getDeviceIniter();
        deviceIniter.checkServices();
        deviceIniter.showServiceNotice(this);
    }
}
