/*
 * Dismisses FaceMessageActivity's faceDialog when its view is clicked; the dialog is read from the
 * activity at click time, not held here.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity;

/**
 * The OK button of the face-photo hints closes them.
 */
public class FaceMessageDismissListener implements View.OnClickListener {
    public final FaceMessageActivity activity;

    public FaceMessageDismissListener(FaceMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.faceDialog.dismiss();
    }
}
