/*
 * Checks how PayFragmentFactory puts the pay screen on a BaseActivity: from a list position, an
 * amount, a given list of methods or a flag. It also checks the toasts shown when there are no
 * methods or the position isn't found. store saves a method to PayMethodTable and reloads
 * RuntimeData. screen reads the shown list and amount into one string for comparison.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import cn.pospal.www.pospal_pos_android_new.base.BaseActivity;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;
import cn.pospal.www.vo.SdkCustomerPayMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import config.RuntimeData;
import db.PayMethodTable;

@RunWith(RobolectricTestRunner.class)
public class PayFragmentFactoryTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets a fresh activity with
     * no fragment.
     */
    private final BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    private final PayFragmentFactory factory = new PayFragmentFactory();

    private static SdkCustomerPayMethod store(int code, String name) {
        SdkCustomerPayMethod payMethod = new SdkCustomerPayMethod();
        payMethod.setCode(code);
        payMethod.setName(name);
        // Only code -177 gets a display name resource, so the list shows "Scan pay" for it rather
        // than the stored name.
        payMethod.setDisplayNameId(code == -177 ? R.string.sunmi_scan_pay : 0);
        payMethod.setEnable(1);
        PayMethodTable.getInstance().save(Arrays.asList(payMethod));
        // The reload makes RuntimeData see the row just saved.
        RuntimeData.reloadPayMethods();
        return payMethod;
    }

    // The methods listed, the marked one's position and the amount shown.
    private String screen() {
        // Idling the main looper lets pending fragment transactions finish before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.currentFragment.getView().findViewById(R.id.pay_method_lv);
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            items.add(list.getItemAtPosition(i));
        }
        // For example, items Cash and Scan pay with position 1 checked and no amount give "[Cash,
        // Scan pay] 1 ".
        return items + " " + list.getCheckedItemPosition() + " " + ((TextView) activity.currentFragment.getView().findViewById(R.id.amount_tv)).getText();
    }

    @Test
    public void opensThePayScreenOnceAtThePosition() {
        store(1, "Cash");
        store(-177, "扫码支付");
        factory.showPaymentFragment(activity, 1);
        // A second call, at position 0, neither adds a screen nor moves the mark: the result still
        // shows position 1 and a single fragment.
        factory.showPaymentFragment(activity, 0);
        assertEquals("[Cash, Scan pay] 1 ", screen());
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }

    @Test
    public void branchesAndCreatorsReachTheScreen() {
        // With session type 0 and no methods stored, the factory shows no screen and toasts the
        // "no payment" text.
        RuntimeData.session.type = 0;
        factory.showPaymentFragment(activity, 0);
        assertNull(activity.currentFragment);
        assertEquals(activity.getString(R.string.payment_null_toast), ShadowToast.getTextOfLatestToast());

        SdkCustomerPayMethod cash = store(1, "Cash");
        store(-177, "扫码支付");
        // Position 2 is past the end of a two-method list, so only a toast results.
        factory.showPaymentFragment(activity, 2);
        assertEquals(activity.getString(R.string.can_not_find_position_pay), ShadowToast.getTextOfLatestToast());
        assertNull(activity.currentFragment);
        // Example: an amount of 12.50 shows every stored method, marks the first and prints
        // "12.50".
        activity.showFragment(factory.createPayFragmentWithAmount(true, false, new BigDecimal("12.50"), 0));
        assertEquals("[Cash, Scan pay] 0 12.50", screen());
        // The passed list holds only cash, yet the screen lists only Scan pay with the amount
        // "8.00".
        activity.showFragment(factory.createPayFragmentWithMethods(true, false, new ArrayList<>(Arrays.asList(cash)), "8.00", false));
        assertEquals("[Scan pay] 0 8.00", screen());

        // With session type 2 and a third method, code -309 stored, the flag-made screen lists
        // Scan pay and that method, but not Cash; -309 shows its stored name, having no display
        // resource.
        RuntimeData.session.type = 2;
        store(-309, "刷脸支付");
        activity.showFragment(factory.createPayFragmentByFlag(true));
        assertEquals("[Scan pay, 刷脸支付] 0 ", screen());
        // The session type is shared state, so it is put back for other tests.
        RuntimeData.session.type = 0;
    }
}
