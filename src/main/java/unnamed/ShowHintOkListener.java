/*
 * Handles the OK button of a dialog shown over MainActivity: it dismisses the dialog it was given,
 * then starts RealNameVerActivity from that activity.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

/**
 * OK in the "请先实名认证" dialog: closes it and opens real-name verification.
 */
public class ShowHintOkListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public ShowHintOkListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the new screen starts, so it is no longer showing when
        // the user comes back to MainActivity.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, RealNameVerActivity.class));
    }
}
