/*
 * Turns a dialog button click into the controller listener's cancel, ignoring which dialog and
 * which button fired it, so one instance can serve any button.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {
        public final DialogController.Listener listener;

        public DialogCancelListener(DialogController.Listener listener){
                this.listener = listener;
                }
        @Override
        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                this.listener.cancel();
        }
}
