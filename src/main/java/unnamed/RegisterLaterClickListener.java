/*
 * Dismisses the register dialog it was given when the later button is clicked.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

/**
 * "Later" in the mall's register dialog: closes it.
 */
public class RegisterLaterClickListener implements View.OnClickListener {
    public final ShoppActivity activity;
    public final AlertDialog dialog;

    public RegisterLaterClickListener(ShoppActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The click only dismisses the dialog; no state of the activity is touched.
        dialog.dismiss();
    }
}
