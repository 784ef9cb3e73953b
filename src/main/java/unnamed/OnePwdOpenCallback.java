/*
 * Handles the reply to DoorPopup's password-open request and hides the popup's loading indicator
 * in every case. ResCode 0 opens PwdUnlockActivity with Pwd as the pwd extra. Any other code shows
 * ResMsg, and failures or bad JSON show a fixed toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.quaratia.accesscontrol.ui.main.activity.PwdUnlockActivity;
import com.quaratia.accesscontrol.wigdet.DoorPopup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply to DoorPopup's "密码开门": a one-time password for all the doors, shown on PwdUnlockActivity.
 */
public class OnePwdOpenCallback extends ResponseCallback {
    public final DoorPopup popup;

    public OnePwdOpenCallback(DoorPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        DoorPopup.callHideLoading(popup);
        ToastUtil.show("获取密码失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        DoorPopup.callHideLoading(popup);
        try {
            JSONObject json = new JSONObject(response);
            // A missing ResCode defaults to -1, so it counts as a failure rather than a success.
            if (json.optInt("ResCode", -1) == 0) {
                Activity activity = DoorPopup.getActivity(popup);
                Intent intent = new Intent(activity, PwdUnlockActivity.class);
                // getString throws when Pwd is absent, which leads to the catch below and its
                // failure toast.
                intent.putExtra("pwd", json.getString("Pwd"));
                activity.startActivity(intent);
            } else {
                ToastUtil.show(json.optString("ResMsg", "获取密码失败"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show("获取密码失败");
        }
    }
}
