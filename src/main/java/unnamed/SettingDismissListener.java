/*
 * Click listener that dismisses the settings activity's dialog, fetched through the activity's
 * static getDialog accessor, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;

public class SettingDismissListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        SettingActivity.getDialog(activity).dismiss();
    }
}
