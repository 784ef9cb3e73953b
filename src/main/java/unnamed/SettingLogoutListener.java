/*
 * Logs the user out from the settings screen. It dismisses the settings dialog, resets the
 * neighborhood counter and wipes stored preferences except the phone number and saved password. It
 * then opens the login screen and finishes all collected activities.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.fragment.NeighborhoodFragment;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;
import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;

public class SettingLogoutListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingLogoutListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.getDialog(activity).dismiss();
        // 计数赋值 0
        NeighborhoodFragment.counter = 0;
        // Phone and password are read before clear() and written back after it, so these two
        // values survive the wipe.
        String userTel = MyApp.getUserTel();
        String userPass = SharedPrefs.getInstance().getStringOrEmpty("user_password");
        SharedPrefs.getInstance().clear();
        MyApp.setUserTel(userTel);
        SharedPrefs.getInstance().putString("user_password", userPass);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        ToastUtil.show("已退出登录");
        ActivityCollector.finishAll();
    }
}
