/*
 * Base dialog that holds one callback set by the caller, which subclasses invoke on confirm, on
 * cancel or with a result. setCallback replaces any earlier callback, and null is allowed.
 */
package cn.pospal.www.pospal_pos_android_new.base;

import android.app.DialogFragment;
import android.content.Intent;

import androidx.annotation.Nullable;

public class BaseDialogFragment extends DialogFragment {
    public interface DialogCallback {
        void onConfirm();

        void onCancel();

        void onResult(@Nullable Intent data);
    }

    protected DialogCallback callback;

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }
}
