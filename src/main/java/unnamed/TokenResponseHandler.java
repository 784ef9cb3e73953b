/*
 * Handles the token request during registration. On ResCode 0 it hashes the salt together with the
 * token and asks RegisterActivity to request a verification code with both values. Parameter,
 * network and request errors each show a fixed toast.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.TokenProtocal;
import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;

public class TokenResponseHandler implements ResultCallback {
    public final RegisterActivity activity;
    public final String salt;

    public TokenResponseHandler(RegisterActivity activity, String salt) {
        this.activity = activity;
        this.salt = salt;
    }

    @Override
    public void onSuccess(GsonBaseProtocal response) {
        // The cast assumes a TokenProtocal; any other response type throws ClassCastException.
        TokenProtocal gsonBaseProtocal = (TokenProtocal) response;
        // Any nonzero code is ignored without a message.
        if (gsonBaseProtocal.getResCode() == 0) {

            String accessToken = gsonBaseProtocal.getM_AccessToken();

            // MD5 of the salt followed by the token; for example, salt "ab" and token "cd" hash
            // the string "abcd".
            String AccessTokenEncry = Md5Util.md5(salt + accessToken);

            RegisterActivity.requestVarCodeFor(activity, accessToken, AccessTokenEncry);

            Logger.debug(RegisterActivity.getLogTag(activity), gsonBaseProtocal.getResMsg());
        }
    }

    @Override
    public void onParamError(String errorMsg) {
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
