/*
 * Mirrors a compound button's checked state into GetUserKeyApplyInfoActivity on every change.
 */
package unnamed;

import android.widget.CompoundButton;

import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;

public class UserKeyApplyCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final GetUserKeyApplyInfoActivity activity;

    public UserKeyApplyCheckListener(GetUserKeyApplyInfoActivity mTarget) {
        this.activity = mTarget;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The same boolean goes to both setters in this order; checking the box sets both to true
        // and unchecking sets both to false.
        GetUserKeyApplyInfoActivity.setLongTerm(this.activity,b);
        GetUserKeyApplyInfoActivity.setCheckState(this.activity,b);
    }
}
