package unnamed;

import com.quaratia.accesscontrol.mode.ForgotProtocal;
import com.quaratia.accesscontrol.ui.my.activity.ForgotActivity;

/**
 * The reply to ForgotActivity's reset: on success the new password is kept for the login screen
 * and the screen closes; otherwise the server's message is shown.
 */
public class ResetPasswordCallback implements ResultCallback {
    public final ForgotActivity activity;
    public final String password;

    public ResetPasswordCallback(ForgotActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(GsonBaseProtocal response) {
        ForgotActivity.hideLoading(activity);
        ForgotProtocal protocal = (ForgotProtocal) response;
        ToastUtil.show(protocal.getResMsg());
        if (protocal.getResCode() == 0) {
            SharedPrefs.getInstance().putString("user_password", password);
            activity.finish();
        }
    }

    @Override
    public void onParamError(String msg) {
        ForgotActivity.hideLoading(activity);
        ToastUtil.show("参数错误");
    }

    @Override
    public void onNoNetwork() {
        ForgotActivity.hideLoading(activity);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onRequestError() {
        ForgotActivity.hideLoading(activity);
        ToastUtil.show("请求错误 ");
    }
}
