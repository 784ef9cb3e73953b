/*
 * Click handler that dismisses the AlertDialog passed at construction each time the view it is set
 * on is clicked.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

public class DialogDismissListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public DialogDismissListener2(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
