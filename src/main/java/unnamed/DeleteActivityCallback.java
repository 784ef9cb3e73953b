/*
 * Handles the reply to a delete request from DetailsActivity. Both outcomes cancel the activity's
 * progress dialog. A failure also refreshes the user data and shows a failure toast. A success
 * refreshes the comments, shows ResMsg and closes the screen only when ResCode is 0.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply to deleting an activity in DetailsActivity: once deleted, the screen closes.
 */
public class DeleteActivityCallback extends ResponseCallback {
    public final DetailsActivity activity;

    public DeleteActivityCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        LogUtil.logError(DetailsActivity.TAG, e);
        DetailsActivity.getDialog(activity).cancel();
        DetailsActivity.refreshUser(activity);
        ToastUtil.show("删除失败");
    }

    @Override
    public void onSuccess(HttpCall call, String body) {
        DetailsActivity.refreshComments(activity);
        DetailsActivity.getDialog(activity).cancel();
        LogUtil.log(DetailsActivity.TAG, body);
        try {
            JSONObject json = new JSONObject(body);
            ToastUtil.show(json.optString("ResMsg"));
            // getInt throws when ResCode is missing or not numeric. The catch then shows the
            // failure toast after the ResMsg toast.
            if (json.getInt("ResCode") == 0) {
                activity.finish();
            }
        } catch (JSONException e) {
            LogUtil.logError(DetailsActivity.TAG, e);
            ToastUtil.show("删除失败");
        }
    }
}
