/*
 * On click, passes the download URL, the activity and the forceUpdate value to Navigator.open,
 * then dismisses the update dialog.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

/**
 * "更新" in MainActivity's update dialog: downloads the new APK and closes the dialog.
 */
public class DialogConfirmListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String url;
    /**
     * Kept as a String and handed to Navigator.open unchanged; it is not parsed here.
     */
    public final String forceUpdate;
    public final AlertDialog dialog;

    public DialogConfirmListener(MainActivity activity, String url, String forceUpdate, AlertDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.forceUpdate = forceUpdate;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Navigator.open(url, activity, forceUpdate);
        dialog.dismiss();
    }
}
