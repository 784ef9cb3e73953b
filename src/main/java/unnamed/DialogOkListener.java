/*
 * Click handler that dismisses the owning update dialog; it ignores which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * description: 对话框按钮点击处理
 */
public class DialogOkListener implements DialogInterface.OnClickListener {
    public final UpdateDialog dialogOwner;

    public DialogOkListener(UpdateDialog owner) {
        this.dialogOwner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialogOwner.dismiss();
    }
}
