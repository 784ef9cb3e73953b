/*
 * On a click, finishes the real-name verification activity and then dismisses the confirm dialog
 * obtained from that same activity.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

public class RealNameClickListener implements View.OnClickListener {
    public final RealNameVerActivity activity;

    public RealNameClickListener(RealNameVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        RealNameVerActivity.getConfirmDialog(activity).dismiss();
    }
}
