/*
 * Handles the token response in ForgotActivity's password-reset flow. On result code 0,
 * requestType 0 requests a verification code signed with the MD5 of the phone text followed by the
 * access token. requestType 1 submits the reset with the entered code, password and token. Each
 * failure callback only shows a toast.
 */
package unnamed;

import android.util.Log;

import com.quaratia.accesscontrol.mode.TokenProtocal;
import com.quaratia.accesscontrol.ui.my.activity.ForgotActivity;

public class ForgotCallback2 implements ResultCallback {
    public final ForgotActivity activity;
    public final int requestType;

    public ForgotCallback2(ForgotActivity forgotActivity, int i) {
        this.activity = forgotActivity;
        this.requestType = i;
    }

    @Override
    public void onSuccess(GsonBaseProtocal data) {
        TokenProtocal tokenprotocal = (TokenProtocal) data;
        // A nonzero result code is dropped silently, with no toast and no log.
        if (tokenprotocal.getResCode() == 0) {
            if (this.requestType == 0) {
                Log.d("ForgotActivity", "success123123");
                // The hash input is the phone number text followed by the token, e.g. phone "138"
                // and token "t1" give "138t1".
                ForgotActivity.requestVarCode(this.activity, tokenprotocal.getM_AccessToken(), Md5Util.md5(this.activity.etTel.getText().toString() + tokenprotocal.getM_AccessToken()));
            } else if (this.requestType == 1) {
                ForgotActivity.submitReset(this.activity, this.activity.etVcode.getText().toString(), this.activity.etPassword.getText().toString(), tokenprotocal.getM_AccessToken());
            }
            Logger.info("ForgotActivity", tokenprotocal.getResMsg());
        }
    }

    @Override
    public void onParamError(String msg) {
        ToastUtil.show("参数错误");
    }

    @Override
    public void onNoNetwork() {
        ToastUtil.show("没有网络");
    }

    @Override
    public void onRequestError() {
        ToastUtil.show("请求错误 ");
    }
}
