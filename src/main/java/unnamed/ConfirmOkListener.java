package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

/**
 * "确认" in MainActivity's exit dialog: closes the dialog and leaves the app.
 */
public class ConfirmOkListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public ConfirmOkListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
