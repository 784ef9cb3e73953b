package unnamed;

import android.content.DialogInterface;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

/**
 * When the picture sheet closes, a file request the page still waits on is answered with nothing,
 * so that the page's file input works again next time.
 */
public class PictureDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ShoppActivity activity;

    public PictureDialogDismissListener(ShoppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.mUploadMessage != null) {
            activity.mUploadMessage.onReceiveValue(null);
            activity.mUploadMessage = null;
        }
        if (activity.mUploadMessages != null) {
            activity.mUploadMessages.onReceiveValue(null);
            activity.mUploadMessages = null;
        }
    }
}
