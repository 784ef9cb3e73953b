/*
 * Handles the result of a login request sent from the login screen. Each callback first has the
 * activity refresh its login state, then shows a message or stores the session. On result code 0
 * it saves the user id, phone account, password, names and login flags, then opens the main screen
 * and finishes the login screen. Code 100000 shows the server's message, and other codes show
 * nothing.
 */
package unnamed;

import android.content.Intent;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.LoginProtocal;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;

public class LoginResultCallback implements ResultCallback {
    public final LoginActivity activity;
    public final String account;
    public final String password;

    public LoginResultCallback(LoginActivity loginActivity, String account, String password) {
        this.activity = loginActivity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(GsonBaseProtocal response) {
        // This runs before the result code is checked, so the login state is refreshed for every
        // code.
        LoginActivity.refreshLoginStateOnSuccess(activity);
        // The cast expects this request's response to be a LoginProtocal; any other type throws
        // ClassCastException.
        LoginProtocal loginProtocal = (LoginProtocal) response;
        int resCode = loginProtocal.getResCode();
        if (resCode == 0) {
            MyApp.setUserId(loginProtocal.getUserId());
            MyApp.setUserTel(account);
            SharedPrefs.getInstance().putString("user_password", password);
            MyApp.setUserName(loginProtocal.getUserName());
            SharedPrefs.getInstance().putString("nickname", loginProtocal.getNickName());
            // These flags are written only on this success path, so a failed attempt leaves the
            // stored login flags as they were.
            SharedPrefs.getInstance().putInt("types_identity", 1);
            SharedPrefs.getInstance().putBoolean("isOneLogin", true);
            SharedPrefs.getInstance().putBoolean("isLogin", true);
            SharedPrefs.getInstance().putString("IsIdentity", loginProtocal.getIsIdentity());
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing the login screen keeps back navigation from the main screen from returning
            // to it.
            activity.finish();
        } else if (resCode == 100000) {
            ToastUtil.show(loginProtocal.getResMsg());
        }
    }

    @Override
    public void onNoNetwork() {
        LoginActivity.refreshLoginStateOnNoNetwork(activity);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onParamError(String message) {
        LoginActivity.refreshLoginStateOnParamError(activity);
        ToastUtil.show("参数错误");
    }

    @Override
    public void onRequestError() {
        LoginActivity.refreshLoginStateOnRequestError(activity);
        ToastUtil.show("请求错误 可能是404  或者 500");
    }
}
