/*
 * Click handler that dismisses the update dialog only when forceFlag is "0"; otherwise it leaves
 * the dialog showing and shows a toast saying the update is forced.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

public class UpdateDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String forceFlag;
    public final AlertDialog dialog;


    public UpdateDialogClickListener(MainActivity activity, String forceFlag, AlertDialog mDialog) {
        this.activity = activity;
        this.forceFlag = forceFlag;
        this.dialog = mDialog;
    }

    @Override
    public void onClick(View v) {
        // Calling equals on the literal means a null flag is handled like any other value that is
        // not "0".
        if ("0".equals(forceFlag)) {
            dialog.dismiss();
        } else {
            ToastUtil.show("该版为强制更新，无法取消");
        }
    }
}
