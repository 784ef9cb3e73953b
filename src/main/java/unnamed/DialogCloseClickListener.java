/*
 * Dismisses the AlertDialog it was built with when its view is clicked; the activity passed in is
 * only stored and is not read on click.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The close mark of a dialog.
 */
public class DialogCloseClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;

    public DialogCloseClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
