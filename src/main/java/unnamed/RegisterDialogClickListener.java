/*
 * Starts registration from a dialog in ShoppActivity and then closes the dialog.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;
import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;

public class RegisterDialogClickListener implements View.OnClickListener {
    public final ShoppActivity activity;
    public final AlertDialog dialog;

    public RegisterDialogClickListener(ShoppActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // The identity extra is 1 here.
        intent.putExtra("identity", 1);
        // The result comes back to ShoppActivity with request code 103; the dialog is dismissed
        // only after the launch.
        activity.startActivityForResult(intent, 103);
        dialog.dismiss();
    }
}
