/*
 * Base activity with a toast helper and showFragment, which adds a fragment over the content view
 * and remembers it in currentFragment.
 */
package cn.pospal.www.pospal_pos_android_new.base;

import android.app.Activity;
import android.widget.Toast;

public class BaseActivity extends Activity {
    public BaseFragment currentFragment;

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    // Shows the fragment over the activity's content.
    public void showFragment(BaseFragment fragment) {
        // add keeps earlier fragments underneath, and commit runs later, so currentFragment is set
        // before the fragment is attached.
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        currentFragment = fragment;
    }
}
