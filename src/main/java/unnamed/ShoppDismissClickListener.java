/*
 * On click, dismisses the dialog returned by ShoppActivity.getPictureDialog for the activity given
 * at construction. The dialog is looked up at click time.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class ShoppDismissClickListener implements View.OnClickListener {

    public final ShoppActivity mb;

    public ShoppDismissClickListener(ShoppActivity target) {
        mb = target;
    }

    @Override
    public void onClick(View v) {
        ShoppActivity.getPictureDialog(mb).dismiss();
    }
}
