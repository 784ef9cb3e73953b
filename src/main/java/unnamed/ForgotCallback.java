/*
 * Handles the reply to a verification-code request from ForgotActivity. A network failure or an
 * unparsable body shows a network-error toast. A parsed body shows its ResMsg, and when ResCode is
 * 0 it disables the code button and starts a countdown timer.
 */
package unnamed;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.my.activity.ForgotActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotCallback extends ResponseCallback {
    public final ForgotActivity activity;

    public ForgotCallback(ForgotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ForgotActivity.refreshOnResume(activity);
        ToastUtil.showToast(activity.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        ForgotActivity.refreshOnRetry(activity);
        JSONObject json_response = null;
        try {
            json_response = new JSONObject(response);
            // optInt returns 0 when ResCode is missing or not numeric, so such a body takes the
            // success branch.
            int code = json_response.optInt("ResCode");
            String ResMsg = json_response.optString("ResMsg");
            ToastUtil.showToast(ResMsg);
            if (code == 0) {
                activity.mTvcode.setEnabled(false);
                activity.mTvcode.setClickable(false);
                // The timer gets 1000 * 60 = 60000 ms in total and a 1000 ms step. It receives
                // this callback, not the activity.
                VerifyCodeTimer vt = new VerifyCodeTimer(this, 1000 * 60, 1000);
                vt.start();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            ToastUtil.showToast(activity.getString(R.string.net_err));
        }
    }
}
