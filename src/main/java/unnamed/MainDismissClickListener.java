/*
 * On click, dismisses the main activity's update dialog and sets the activity's field to null, so
 * it no longer holds the dismissed dialog.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

public class MainDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDismissClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getUpdateDialog(this.activity).dismiss();
        MainActivity.setUpdateDialog(this.activity, (AlertDialog) null);
    }
}
