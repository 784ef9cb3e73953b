/*
 * Click handler that finishes the activity it was built with, so the press returns to whatever
 * screen lies below it in the back stack.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;

/**
 * SettingActivity's title back button: closes the screen.
 */
public class SettingBackListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
