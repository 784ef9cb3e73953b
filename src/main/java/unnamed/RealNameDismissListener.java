/*
 * Closes the tip dialog held by the real-name verification activity it was built with.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

public class RealNameDismissListener implements View.OnClickListener {
    public final RealNameVerActivity activity;

    public RealNameDismissListener(RealNameVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RealNameVerActivity.getTipDialog(this.activity).dismiss();
    }
}
