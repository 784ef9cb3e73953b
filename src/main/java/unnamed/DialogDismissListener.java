/*
 * Forwards a dialog's dismiss event to whatever dismiss listener the owning DialogManager holds at
 * that moment, and does nothing when none is set.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
        public final DialogManager owner;

        public DialogDismissListener(DialogManager dialogManager){
                this.owner = dialogManager;
                }
        @Override
        public void onDismiss(DialogInterface paramDialogInterface) {
                // The lookup happens at dismiss time, so a listener set after this object was
                // built is still used.
                if (DialogManager.getOnDismissListener(owner) != null)
                DialogManager.getOnDismissListener(owner).onDismiss(paramDialogInterface);
        }
}
