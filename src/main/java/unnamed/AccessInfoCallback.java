package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The doors of the current home (HomeDoor/GetAC): their codes are kept as the visitor code that
 * the invitation is sent with.
 */
public class AccessInfoCallback extends ResponseCallback {
    public final VisitingInvitationActivity activity;

    public AccessInfoCallback(VisitingInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show("获取门禁失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("ResCode") == 0) {
                VisitingInvitationActivity.setVisitorCode(activity, json.getString("codes"));
            } else {
                ToastUtil.show(json.optString("ResMsg"));
            }
        } catch (JSONException e) {
            ToastUtil.show("获取门禁失败");
        }
    }
}
