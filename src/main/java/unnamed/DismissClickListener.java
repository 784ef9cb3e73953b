/*
 * Closes the dialog, then reapplies the owner's current selectedItem through applySelection with
 * false as the second argument.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final DialogOwner owner;
    public DismissClickListener(DialogOwner owner) {  this.owner = owner;}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.applySelection(owner.selectedItem, false);
    }
}
