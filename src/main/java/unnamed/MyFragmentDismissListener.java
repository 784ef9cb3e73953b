/*
 * Click handler that closes the sign-in dialog, which it gets through MyFragment's static accessor
 * for the given fragment.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

public class MyFragmentDismissListener implements View.OnClickListener {
    public final MyFragment fragment;

    public MyFragmentDismissListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyFragment.getSignInDialog(fragment).dismiss();
    }
}
