/*
 * Warning dialog with a message, a confirm button and a cancel button. The message travels in the
 * arguments Bundle, while the cancel label and its visibility are plain fields. Each button calls
 * the matching method of the inherited callback, if one is set, and then dismisses the dialog.
 */
package cn.pospal.www.pospal_pos_android_new.activity.comm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.pospal.www.pospal_pos_android_new.base.BaseActivity;
import cn.pospal.www.pospal_pos_android_new.base.BaseDialogFragment;
import cn.pospal.www.pospal_pos_android_new.sunmiDx.R;

public class WarningDialogFragment extends BaseDialogFragment {
    /**
     * This field and hideCancel are read only in onCreateView, so they must be set before the view
     * is built.
     */
    private String cancelText;
    private boolean hideCancel;

    public static WarningDialogFragment newInstance(String message) {
        WarningDialogFragment fragment = new WarningDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
    }

    public void show(BaseActivity activity) {
        // The dialog is shown under the tag "warning", through the activity's platform fragment
        // manager, which matches the android.app base class.
        show(activity.getFragmentManager(), "warning");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_warning, container, false);
        ((TextView) view.findViewById(R.id.message_tv)).setText(getArguments().getString("message"));
        Button cancelButton = view.findViewById(R.id.cancel_btn);
        // A null cancelText keeps the label that comes from the layout.
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
        cancelButton.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        // The callback is read on click, so one set after show is used too.
        cancelButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        });
        // Confirm cannot be hidden, and it always dismisses the dialog after any callback.
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        });
        return view;
    }
}
