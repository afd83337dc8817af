/*
 * Payment screen fragment that shows an amount and a single-choice list of pay method names. The
 * factory methods pack their options into the arguments Bundle. onCreateView reads the amount and
 * the excluded methods back from that Bundle, takes the list for the current session type from
 * RuntimeData, drops excluded codes, and checks the row at payPosition. setPayPosition only takes
 * effect if it is called before the view is created.
 */
package cn.pospal.www.pospal_pos_android_new.activity.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.pospal.www.pospal_pos_android_new.base.BaseFragment;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;
import cn.pospal.www.vo.SdkCustomerPayMethod;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import config.RuntimeData;

public class PayFragment extends BaseFragment {
    /**
     * This is the row index to check, and its default of 0 selects the first row.
     */
    private int payPosition;

    public static PayFragment newInstance() {
        // Every factory sets a Bundle, which onCreateView depends on when it reads its arguments.
        // With this empty Bundle, neither amount key is set.
        return withArguments(new Bundle());
    }

    public static PayFragment newInstanceWithFlag(boolean afterShiftDeal) {
        Bundle args = new Bundle();
        args.putBoolean("afterShiftDeal", afterShiftDeal);
        return withArguments(args);
    }

    public static PayFragment newInstanceWithAmount(boolean doPrint, boolean shouldOpenCashbox, BigDecimal payAmount, long printDelay) {
        Bundle args = new Bundle();
        args.putBoolean("doPrint", doPrint);
        args.putBoolean("shouldOpenCashbox", shouldOpenCashbox);
        args.putSerializable("payAmount", payAmount);
        args.putLong("printDelay", printDelay);
        return withArguments(args);
    }

    public static PayFragment newInstanceWithMethods(boolean doPrint, boolean shouldOpenCashbox, ArrayList<SdkCustomerPayMethod> noUsePayMethods,
                                                     String displayKeyboardAmount, boolean isIncrementPayOnly) {
        Bundle args = new Bundle();
        args.putBoolean("doPrint", doPrint);
        args.putBoolean("shouldOpenCashbox", shouldOpenCashbox);
        args.putSerializable("noUsePayMethods", noUsePayMethods);
        args.putString("displayKeyboardAmount", displayKeyboardAmount);
        args.putBoolean("isIncrementPayOnly", isIncrementPayOnly);
        return withArguments(args);
    }

    private static PayFragment withArguments(Bundle args) {
        PayFragment fragment = new PayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setPayPosition(int payPosition) {
        this.payPosition = payPosition;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay, container, false);
        Bundle args = getArguments();
        // payAmount takes precedence over displayKeyboardAmount. toPlainString avoids exponent
        // notation, so 12.50 shows as "12.50" and 1E+3 shows as "1000".
        BigDecimal payAmount = (BigDecimal) args.getSerializable("payAmount");
        String amount = payAmount != null ? payAmount.toPlainString() : args.getString("displayKeyboardAmount");
        ((TextView) view.findViewById(R.id.amount_tv)).setText(amount);

        // The Bundle returns a Serializable, so the list is cast without an element type; isUnused
        // casts each element later.
        List<?> noUsePayMethods = (List<?>) args.getSerializable("noUsePayMethods");
        List<String> names = new ArrayList<>();
        // A type-2 session gets the device-only list that RuntimeData.reloadPayMethods builds from
        // the negative codes; every other type gets all enabled methods.
        for (SdkCustomerPayMethod payMethod : RuntimeData.getPayMethods(RuntimeData.session.type == 2)) {
            if (!isUnused(payMethod, noUsePayMethods)) {
                // A displayNameId of 0 means there is no string resource, so the stored name is
                // shown instead.
                names.add(payMethod.getDisplayNameId() != 0 ? getString(payMethod.getDisplayNameId()) : payMethod.getName());
            }
        }
        ListView payMethodList = view.findViewById(R.id.pay_method_lv);
        payMethodList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, names));
        // The check is skipped when payPosition is past the end; for example, position 5 with
        // three rows leaves nothing checked.
        if (payPosition < names.size()) {
            payMethodList.setItemChecked(payPosition, true);
        }
        return view;
    }

    /**
     * Methods are matched by code, not by identity. With excluded code -1 and listed codes -1 and
     * 3, only 3 is shown. A null list excludes nothing, and every element must be an
     * SdkCustomerPayMethod.
     */
    private static boolean isUnused(SdkCustomerPayMethod payMethod, List<?> noUsePayMethods) {
        if (noUsePayMethods != null) {
            for (Object unused : noUsePayMethods) {
                if (((SdkCustomerPayMethod) unused).getCode() == payMethod.getCode()) {
                    return true;
                }
            }
        }
        return false;
    }
}
