/*
 * Empty base for the app's fragments; BaseActivity.showFragment accepts this type.
 */
package cn.pospal.www.pospal_pos_android_new.base;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
