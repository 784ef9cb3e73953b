package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

/**
 * "是" on the warning that no face photo is on file: the details are sent without one.
 */
public class RealNameTipConfirmListener implements View.OnClickListener {
    public final RealNameVerActivity activity;

    public RealNameTipConfirmListener(RealNameVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RealNameVerActivity.getTipDialog(activity).dismiss();
        if (TextUtils.isEmpty(activity.nickname)) {
            activity.submitMode = 0;
            activity.nickname = activity.realName;
        } else {
            activity.submitMode = 1;
        }
        RealNameVerActivity.submitRealNameFor(activity);
    }
}
