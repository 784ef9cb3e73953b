/*
 * Button handler on RealNameVerActivity: it closes the activity and the dialog from
 * getConfirmDialog, then opens MyRoomActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

public class RealNameDoneListener implements View.OnClickListener {
    public final RealNameVerActivity activity;

    public RealNameDoneListener(RealNameVerActivity realNameVerActivity) {
        this.activity = realNameVerActivity;
    }

    @Override
    public void onClick(View v) {
        // finish() only schedules the end of the activity, so the dismiss and startActivity after
        // it still run.
        this.activity.finish();
        RealNameVerActivity.getConfirmDialog(this.activity).dismiss();
        Intent intent = new Intent(this.activity, MyRoomActivity.class);
        this.activity.startActivity(intent);
    }
}
