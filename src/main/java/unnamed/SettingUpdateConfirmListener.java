package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;

/**
 * "更新" in SettingActivity's update dialog: downloads the new APK and closes the dialog.
 */
public class SettingUpdateConfirmListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final String url;

    public SettingUpdateConfirmListener(SettingActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Navigator.open(url, activity, "0");
        SettingActivity.getDialog(activity).dismiss();
    }
}
