/*
 * Dialog listener that, for any button (which is ignored), calls
 * FaceMessageActivity.dismissPermissionDialog on the activity given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity;

public class FaceMessageDialogListener implements DialogInterface.OnClickListener {
    public final FaceMessageActivity activity;

    public FaceMessageDialogListener(FaceMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FaceMessageActivity.dismissPermissionDialog(activity);
    }
}
