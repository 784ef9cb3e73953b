/*
 * Handles the reply to a background login started from MainActivity. Code 0 stores the user's id,
 * phone number, password, name and nickname. Code 100000 clears the saved password and returns to
 * the login screen. Other codes are only logged, and network or parameter errors show a toast.
 */
package unnamed;

import android.content.Intent;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.LoginProtocal;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;

public class LoginCallback2 implements ResultCallback {
    public final MainActivity activity;
    public final String account;
    public final String password;

    public LoginCallback2(MainActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(GsonBaseProtocal mGsonBaseProtocal) {
        LogUtil.error("MainActivity", "mGsonBaseProtocal=" + mGsonBaseProtocal);
        if (mGsonBaseProtocal == null) {
            // A null reply is logged as a failed login with an empty server response, and nothing
            // else changes.
            LogUtil.error("MainActivity", "登录失败,服务器返回为空");
            return;
        }
        // The reply must be a LoginProtocal, since it is cast directly before its result code is
        // read.
        LoginProtocal mLoginProtocal = (LoginProtocal) mGsonBaseProtocal;
        int rescode = mLoginProtocal.getResCode();
        if (rescode == 0) {
            MyApp.setUserId(mLoginProtocal.getUserId());
            MyApp.setUserTel(account);
            SharedPrefs.getInstance().putString("user_password", password);
            MyApp.setUserName(mLoginProtocal.getUserName());
            SharedPrefs.getInstance().putString("nickname", mLoginProtocal.getNickName());
            LogUtil.info("MainActivity", "---->" + MyApp.getUserName());
        } else if (rescode == 100000) {
            MyApp.setUserTel(MyApp.getUserTel());
            SharedPrefs.getInstance().putString("user_password", "");
            // The login screen is started before finishAll closes the collected activities, and
            // the toast then reports a wrong password.
            activity.startActivity(new Intent(activity, LoginActivity.class));
            ActivityCollector.finishAll();
            ToastUtil.show("密码错误");
        } else {
            LogUtil.error("MainActivity", "登录失败");
        }
    }

    @Override
    public void onNoNetwork() {
        //无网络
        ToastUtil.show("没有网络");
    }

    @Override
    public void onParamError(String msg) {
        ToastUtil.show("参数错误");
    }

    @Override
    public void onRequestError() {
    }
}
