/*
 * Starts the main activity on a device that has the payment app installed and a local pay-channel
 * server. It checks that two pay methods are read at startup and that the pay screen marks its
 * first method. It also checks that a dialog shows once the activity is paused and resumed.
 */
package cn.pospal.www.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import cn.pospal.www.pospal_pos_android_new.activity.MainActivity;
import cn.pospal.www.pospal_pos_android_new.activity.checkout.PayFragment;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import auth.LoginState;
import config.RuntimeData;
import config.Settings;
import host.MainLooper;
import host.RunApp;
import paychannel.PayChannelServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {
    @Test
    public void startsWithTheDevicesPayMethodsAndShowsTheServiceNotice() throws Exception {
        RunApp.installPaymentApp();
        RuntimeEnvironment.getApplication();
        assertEquals(2, RuntimeData.getPayMethods(false).size());

        // Port 0 takes a free port; its URL then goes into the settings so the app's service check
        // calls this server.
        PayChannelServer server = new PayChannelServer(0);
        server.start();
        Settings.payChannelServiceUrl = server.getUrl();
        // The server has been given no service for this account.
        LoginState.signIn("shop");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        PayFragment payScreen = (PayFragment) controller.get().currentFragment;
        // The loop ends early only if the pay methods list goes empty; otherwise it runs the full
        // 2000 ms before the marked position is read.
        MainLooper.runUntil(2000, () -> RuntimeData.getPayMethods(false).isEmpty());
        assertEquals(0, ((ListView) payScreen.getView().findViewById(R.id.pay_method_lv)).getCheckedItemPosition());
        controller.pause().resume();
        // With a condition that never holds, this runs 200 ms of main-looper work so the resume's
        // work, and the dialog it leads to, can happen.
        MainLooper.runUntil(200, () -> false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The server is stopped and the account signed out so that later tests start with neither.
        server.stop();
        LoginState.signOut();
    }
}
