/*
 * Reacts to RegisterActivity's register request. Each of the four outcomes first dismisses the
 * loading dialog. A reply shows the server message and, with ResCode 0, saves the phone and
 * password and finishes with RESULT_OK, while the three failure paths show a fixed toast.
 */
package unnamed;

import android.app.Activity;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.RegisterProtocal;
import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;

/**
 * The reply to RegisterActivity's register: on success the phone and password are kept for the
 * login screen and the screen closes with RESULT_OK; otherwise the server's message is shown.
 */
public class RegisterResultCallback implements ResultCallback {
    public final RegisterActivity activity;
    public final String phone;
    public final String password;

    public RegisterResultCallback(RegisterActivity activity, String phone, String password) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onSuccess(GsonBaseProtocal response) {
        activity.dismissLoading();
        RegisterProtocal protocal = (RegisterProtocal) response;
        ToastUtil.show(protocal.getResMsg());
        // The message toast shows for any code, but only code 0 stores the credentials and closes,
        // so a non-zero reply leaves the screen open.
        if (protocal.getResCode() == 0) {
            MyApp.setUserTel(phone);
            SharedPrefs.getInstance().putString("user_password", password);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onParamError(String msg) {
        activity.dismissLoading();
        ToastUtil.show("参数错误");
    }

    @Override
    public void onNoNetwork() {
        activity.dismissLoading();
        ToastUtil.show("没有网络");
    }

    @Override
    public void onRequestError() {
        activity.dismissLoading();
        ToastUtil.show("请求错误 ");
    }
}
