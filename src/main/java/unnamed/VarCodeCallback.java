package unnamed;

import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply to RegisterActivity's SMS code request: the code the server sent is kept to check
 * the one the user types, and the 60 s resend countdown starts.
 */
public class VarCodeCallback extends ResponseCallback {
    public final RegisterActivity activity;

    public VarCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        activity.dismissLoading();
        ToastUtil.show("获取验证码失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        activity.dismissLoading();
        try {
            JSONObject json = new JSONObject(response);
            ToastUtil.show(json.optString("ResMsg"));
            if (json.getInt("ResCode") == 0) {
                RegisterActivity.setCode(json.getString("VarCode"));
                activity.countdown = 60;
                RegisterActivity.startCountdownFor(activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
