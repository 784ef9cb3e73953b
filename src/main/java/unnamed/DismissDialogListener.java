/*
 * Click listener that dismisses the AlertDialog given at construction. The clicked view is
 * ignored.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.quaratia.accesscontrol.adapter.MemberListAdapter;

public class DismissDialogListener implements View.OnClickListener {
    public final MemberListAdapter adapter;
    public final AlertDialog dialog;

    public DismissDialogListener(MemberListAdapter receiver, AlertDialog dialog1) {
        adapter = receiver;
        dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
