package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import cn.pospal.www.pospal_pos_android_new.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import auth.LoginState;
import config.Settings;
import paychannel.PayChannelServer;

// Starts the app in its host, Robolectric, and prints what the screen shows: mvn -q test -Dtest=RunApp. Not a test.
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RunApp {
    @Test
    public void run() throws Exception {
        // A vendor's device with the payment app installed, before the app starts.
        ShadowBuild.setModel("T2s");
        installPaymentApp();
        RuntimeEnvironment.getApplication();

        PayChannelServer server = new PayChannelServer(new URL(Settings.payChannelServiceUrl).getPort());
        server.start();
        LoginState.signIn("demo-shop");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainLooper.runUntil(2000, () -> false);
        print("The pay screen", controller.get().getWindow().getDecorView());
        // The user leaves and comes back: the notice of the last service check shows.
        controller.pause().resume();
        MainLooper.runUntil(500, () -> false);
        print("After coming back", controller.get().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            print("Dialog", dialog.getWindow().getDecorView());
        }
        System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        server.stop();
    }

    // Installs the payment app in the device's package manager, which the app reads when it starts.
    public static void installPaymentApp() {
        PackageInfo paymentApp = new PackageInfo();
        paymentApp.packageName = "com.sunmi.payment";
        shadowOf(((Context) ((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext()).getPackageManager()).installPackage(paymentApp);
    }

    private static void print(String title, View view) {
        if (title != null) {
            System.out.println("== " + title + " ==");
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            String mark = view instanceof Checkable ? (((Checkable) view).isChecked() ? "(x) " : "( ) ") : "";
            System.out.println("  " + mark + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(null, ((ViewGroup) view).getChildAt(i));
        }
    }
}
