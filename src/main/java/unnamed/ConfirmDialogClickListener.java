/*
 * Turns any dialog button click into DialogHost.DialogCallback.onConfirm, ignoring which dialog
 * and button fired.
 */
package unnamed;

import android.content.DialogInterface;

public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogHost.DialogCallback callback;

    public ConfirmDialogClickListener(DialogHost.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.callback.onConfirm();
    }
}
