package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;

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

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import auth.LoginState;
import paychannel.PayChannelServer;

/**
 * Starts the app in its host, Robolectric: mvn -q test -Dtest=RunApp. Not a test: it asserts nothing
 * and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RunApp {
    @Test
    public void run() throws Exception {
        // The host is a vendor's device with the payment app installed, set up before the app starts.
        ShadowBuild.setModel("T2s");
        PackageInfo paymentApp = new PackageInfo();
        paymentApp.packageName = "com.sunmi.payment";
        shadowOf(((Context) ((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext()).getPackageManager()).installPackage(paymentApp);

        Properties startup = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/startup.properties")) {
            startup.load(in);
        }
        PayChannelServer server = new PayChannelServer(new URL(startup.getProperty("pay.channel.service.url")).getPort());
        server.start();
        LoginState.signIn("demo-shop");
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            runQueuedWork();
            print("The pay screen", controller.get());
            // The user leaves the app and comes back: the service notice of the last check shows.
            controller.pause().resume();
            runQueuedWork();
            print("After coming back", controller.get());
        } finally {
            server.stop();
        }
    }

    private static void runQueuedWork() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title + " ==");
        printTexts(activity.getWindow().getDecorView(), "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  dialog:");
                printTexts(dialog.getWindow().getDecorView(), "    ");
            }
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String mark = view instanceof Checkable ? (((Checkable) view).isChecked() ? "(x) " : "( ) ") : "";
            System.out.println(indent + mark + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
