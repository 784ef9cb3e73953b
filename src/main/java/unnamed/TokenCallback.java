/*
 * Handles the token request result for GetUserKeyApplyInfoActivity. A success with ResCode 0 and a
 * non-empty access token goes on to the open-key request. No network, a parameter error and a
 * request error each call their own activity method and show a matching toast.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.TokenProtocal;
import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;

public class TokenCallback implements ResultCallback {
    public final GetUserKeyApplyInfoActivity activity;

    public TokenCallback(GetUserKeyApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GsonBaseProtocal result) {
        // The cast assumes the caller parsed the reply as a TokenProtocal. Any other subclass
        // throws ClassCastException.
        TokenProtocal tokenProtocal = (TokenProtocal) result;
        // A non-zero ResCode, or a null or empty token, ends here with no toast and no retry.
        if (tokenProtocal.getResCode() == 0) {
            String accessToken = tokenProtocal.getM_AccessToken();
            if (accessToken != null && !accessToken.equals("")) {
                GetUserKeyApplyInfoActivity.requestOpenKeyFrom(activity, accessToken);
            }
        }
    }

    @Override
    public void onNoNetwork() {
        GetUserKeyApplyInfoActivity.retryOpenKey(activity);
        ToastUtil.showToast("没有网络");
    }

    @Override
    public void onParamError(String msg) {
        GetUserKeyApplyInfoActivity.retryTitle(activity);
        ToastUtil.showToast("参数错误");
    }

    @Override
    public void onRequestError() {
        GetUserKeyApplyInfoActivity.retryDate(activity);
        ToastUtil.showToast("请求错误 ");
    }
}
