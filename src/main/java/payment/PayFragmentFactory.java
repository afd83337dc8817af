/*
 * Builds and shows the checkout payment fragment. showPaymentFragment first checks the requested
 * position against the pay-method list for the current session type, then shows a new PayFragment
 * only when the activity is not already showing one. The create methods wrap PayFragment's static
 * factories and return the result typed as BaseFragment.
 */
package payment;

import cn.pospal.www.pospal_pos_android_new.activity.checkout.PayFragment;
import cn.pospal.www.pospal_pos_android_new.base.BaseActivity;
import cn.pospal.www.pospal_pos_android_new.base.BaseFragment;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;
import cn.pospal.www.util.SystemUtil;
import cn.pospal.www.vo.SdkCustomerPayMethod;

import java.math.BigDecimal;
import java.util.ArrayList;

import config.RuntimeData;

public class PayFragmentFactory {
    public void showPaymentFragment(BaseActivity context, int position) {
        // The boolean passed to getPayMethods is whether session.type equals 2; only the size of
        // the returned list is used here.
        int paymentListSize = RuntimeData.getPayMethods(RuntimeData.session.type == 2).size();
        if (paymentListSize > 0) {
            // Position is zero-based: with 3 pay methods, positions 0 to 2 pass and position 3
            // shows the toast and returns.
            if (position >= paymentListSize) {
                context.showToast(R.string.can_not_find_position_pay);
                return;
            }

            // If a PayFragment is already the current fragment, nothing happens and no toast is
            // shown.
            if (context.currentFragment == null || !(context.currentFragment instanceof PayFragment)) {
                // The cast holds because createPayFragment returns PayFragment.newInstance(); a
                // subclass overriding it with another BaseFragment would fail here.
                PayFragment payFragment = (PayFragment) createPayFragment();
                if (payFragment != null) {
                    payFragment.setPayPosition(position);
                    context.showFragment(payFragment);
                    SystemUtil.hideKeyboard(context.getWindow().getDecorView());
                }
            }
        } else {
            // An empty pay-method list gets its own toast, whatever the position.
            context.showToast(R.string.payment_null_toast);
        }
    }

    public BaseFragment createPayFragment() {
        return PayFragment.newInstance();
    }

    public BaseFragment createPayFragmentByFlag(boolean afterShiftDeal) {
        return PayFragment.newInstanceWithFlag(afterShiftDeal);
    }

    public BaseFragment createPayFragmentWithAmount(boolean doPrint, boolean shouldOpenCashbox, BigDecimal payAmount, long printDelay) {
       return PayFragment.newInstanceWithAmount(doPrint, shouldOpenCashbox, payAmount, printDelay);
    }

    public BaseFragment createPayFragmentWithMethods(boolean doPrint, boolean shouldOpenCashbox, ArrayList<SdkCustomerPayMethod> noUsePayMethods, String displayKeyboardAmount, boolean isIncrementPayOnly) {
     return PayFragment.newInstanceWithMethods(doPrint, shouldOpenCashbox, noUsePayMethods, displayKeyboardAmount, isIncrementPayOnly);
    }
}
