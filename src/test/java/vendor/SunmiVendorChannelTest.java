/*
 * Checks the vendor channel's setup. It covers the scale port chosen for each device model and pay
 * methods that appear only with the payment app installed. It also covers the compat mode and
 * product orders set from the system version and company, and the pay-channel service check
 * against a local PayChannelServer with the notices that follow. ProductTable's static orders are
 * saved when the test object is built and restored after each test, with a sign-out, because
 * initConfig and signIn change shared static state.
 */
package vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import cn.pospal.www.app.ManagerApp;
import cn.pospal.www.pospal_pos_android_new.base.BaseActivity;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;
import cn.pospal.www.vo.SdkCustomerPayMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import auth.LoginState;
import config.RuntimeData;
import config.Settings;
import db.PayMethodTable;
import db.ProductTable;
import host.MainLooper;
import host.RunApp;
import paychannel.PayChannelServer;

@RunWith(RobolectricTestRunner.class)
public class SunmiVendorChannelTest {
    private final ManagerApp app = ManagerApp.getInstance();
    private final SunmiVendorChannel channel = new SunmiVendorChannel();
    /**
     * These are read before any test calls initConfig, so they hold the orders in force before the
     * test.
     */
    private final String[] orders = {ProductTable.defaultOrder, ProductTable.optionOrder};

    @After
    public void restore() {
        ProductTable.defaultOrder = orders[0];
        ProductTable.optionOrder = orders[1];
        LoginState.signOut();
    }

    @Test
    public void scalePortFollowsTheModel() {
        // Pairs of model and expected port; for example, "T2s" gives "/dev/ttyHSL3".
        String[] modelsAndPorts = {"T1mini", "/dev/ttyHSL1", "T2s", "/dev/ttyHSL3", "SUNMI D2", "/dev/ttyS1", "V1s_N1_D", "/dev/ttyS3",
                "D2_2nd", "/dev/ttyUSER6", "P2", "/dev/ttyUSER6"};
        for (int i = 0; i < modelsAndPorts.length; i += 2) {
            ShadowBuild.setModel(modelsAndPorts[i]);
            channel.initDevice();
            assertEquals(modelsAndPorts[i + 1], Settings.DEFAULT_SCALE_PORT);
        }
        // With no saved "scaleParam" preference, scaleParam follows the last port chosen, which is
        // that of model "P2".
        assertEquals("/dev/ttyUSER6", Settings.scaleParam);
        Settings.DEFAULT_SCALE_PORT = "/dev/ttyS9";
        // setupScalePort reports true and takes the current default port.
        assertTrue(channel.setupScalePort());
        assertEquals("/dev/ttyS9", Settings.scaleParam);
        // Once a "scaleParam" preference is saved, it wins: model "T1" still sets the default port
        // to /dev/ttyHSL1, but scaleParam stays /dev/ttyUSB0.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("scaleParam", "/dev/ttyUSB0").commit();
        ShadowBuild.setModel("T1");
        channel.setupScalePort();
        assertEquals("/dev/ttyHSL1 /dev/ttyUSB0", Settings.DEFAULT_SCALE_PORT + " " + Settings.scaleParam);
    }

    @Test
    public void payMethodsOnlyWithThePaymentApp() {
        // The list is empty until the payment app is installed.
        assertTrue(channel.getCustomerPayMethods().isEmpty());
        RunApp.installPaymentApp();
        List<SdkCustomerPayMethod> methods = channel.getCustomerPayMethods();
        // Two methods come back, both with enable value 5.
        assertEquals("Scan pay 5 Face pay 5", app.getString(methods.get(0).getDisplayNameId()) + " " + methods.get(0).getEnable()
                + " " + app.getString(methods.get(1).getDisplayNameId()) + " " + methods.get(1).getEnable());
    }

    @Test
    public void configSetsCompatModeAndTheCompanysProductOrder() {
        // Ids 1, 2, 3 carry barcodes B, C, A. Option orders are C 1, A 2 and B with none.
        app.getDatabase().execSQL("INSERT INTO product (id, barcode, createdDatetime) VALUES (3, 'A', '2026-01-02'), (1, 'B', '2026-01-03'), (2, 'C', '2026-01-01')");
        app.getDatabase().execSQL("INSERT INTO productoption (productUid, productOrder) VALUES (2, 1), (1, NULL), (3, 2)");
        ShadowBuild.setVersionIncremental("3.2.5.1");
        channel.initConfig();
        assertEquals(0, RuntimeData.compatMode);
        assertEquals("[B, C, A] [B, C, A]", ProductTable.queryProducts() + " " + ProductTable.queryProductsWithOptions());

        ShadowBuild.setVersionIncremental("3.2.5.2");
        Settings.company = "mengniu";
        channel.initConfig();
        // With the company set, products come out A, B, C and options come out C, A, B: order 1,
        // then order 2, then the one with no order.
        assertEquals("[A, B, C] [C, A, B]", ProductTable.queryProducts() + " " + ProductTable.queryProductsWithOptions());
        ShadowBuild.setVersionIncremental("3.2.6");
        RuntimeData.compatMode = 0;
        channel.initConfig();
        // Version 3.2.6 turns a compat mode of 0 into -1.
        assertEquals(-1, RuntimeData.compatMode);
    }

    private static String inDays(int days) {
        // The multiplication is done in long; 40 days is 3,456,000,000 ms, which is past the int
        // range. The pattern matches the one the server parses.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    // Checks the service, then answers the notice it leads to, if any (with cancel where shown), and gives its texts.
    private String checkAndNotice(BaseActivity activity) throws InterruptedException {
        channel.checkServices();
        // The check's result gets up to 1000 ms of main-looper work before the notice is asked
        // for.
        MainLooper.runUntil(1000, () -> false);
        channel.showServiceNotice(activity);
        MainLooper.runUntil(100, () -> false);
        // The notice is the fragment tagged "warning"; if it is absent or hidden, there is no
        // notice and the method returns null.
        android.app.Fragment dialog = activity.getFragmentManager().findFragmentByTag("warning");
        if (dialog == null || !dialog.isVisible()) {
            return null;
        }
        View cancel = dialog.getView().findViewById(R.id.cancel_btn);
        boolean canCancel = cancel.getVisibility() == View.VISIBLE;
        String texts = ((TextView) dialog.getView().findViewById(R.id.message_tv)).getText() + (canCancel ? " / " + ((TextView) cancel).getText() : "");
        // Cancel is clicked when it is shown, otherwise confirm, so the notice is answered before
        // the next check.
        dialog.getView().findViewById(canCancel ? R.id.cancel_btn : R.id.confirm_btn).performClick();
        MainLooper.runUntil(100, () -> false);
        return texts;
    }

    @Test
    public void serviceCheckDisablesUnpaidChannelsAndNotifies() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SdkCustomerPayMethod cash = new SdkCustomerPayMethod();
        cash.setCode(1);
        cash.setEnable(1);
        SdkCustomerPayMethod scan = new SdkCustomerPayMethod();
        scan.setCode(-177);
        scan.setEnable(5);
        PayMethodTable.getInstance().save(Arrays.asList(cash, scan));
        RuntimeData.reloadPayMethods();
        PayChannelServer server = new PayChannelServer(0);
        server.start();
        Settings.payChannelServiceUrl = server.getUrl();
        // Nobody is signed in yet, so the check leads to no notice.
        assertNull(checkAndNotice(activity));
        LoginState.signIn("shop");
        String end = inDays(10);
        server.giveService("shop", end);
        // An end date 10 days away gives the expiry warning with its cancel text.
        assertEquals("您的支付通道服务即将在 " + end + " 到期，请联系客服处理 / 不再提示", checkAndNotice(activity));
        // Once that warning has been answered with cancel, the next two checks show nothing.
        assertTrue(checkAndNotice(activity) == null && checkAndNotice(activity) == null);
        server.giveService("shop", inDays(40));
        // An end date 40 days away gives no notice and leaves both pay methods in place.
        assertNull(checkAndNotice(activity));
        assertEquals(2, RuntimeData.getPayMethods(false).size());

        // Nothing listens on port 1, and a failed check gives no notice.
        Settings.payChannelServiceUrl = "http://localhost:1/";
        assertNull(checkAndNotice(activity));
        Settings.payChannelServiceUrl = server.getUrl();
        // An end date of yesterday gives the expired notice, without a cancel button, and the
        // method count drops from 2 to 1.
        server.giveService("shop", inDays(-1));
        assertEquals("您的支付通道服务已过期，请联系客服处理", checkAndNotice(activity));
        assertEquals(1, RuntimeData.getPayMethods(false).size());
        // The server has given this account no service, so the notice for no service shows.
        LoginState.signIn("new-shop");
        assertEquals("您还未开通支付通道服务，请联系客服处理", checkAndNotice(activity));
        server.stop();
    }
}
