/*
 * Closes the stored AlertDialog when the view this listener is set on is clicked.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final MyRoomActivity activity;

    public DismissDialogClickListener(MyRoomActivity myRoomActivity, AlertDialog alertDialog) {
        this.activity = myRoomActivity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog is dismissed; the activity held alongside it stays open.
        this.alertDialog.dismiss();
    }
}
