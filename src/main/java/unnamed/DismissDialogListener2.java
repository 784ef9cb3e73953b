/*
 * Click listener that dismisses the confirmation dialog held by the given KeyManagerActivity,
 * which it reaches through that activity's static getConfirmDialog accessor.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity;

public class DismissDialogListener2 implements View.OnClickListener {
    public final KeyManagerActivity activity;

    public DismissDialogListener2(  KeyManagerActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        KeyManagerActivity.getConfirmDialog(activity).dismiss();
    }
}
