/*
 * Handles the HTTP result of a feedback submission from FeedbackActivity. A failure shows an error
 * toast, logs the exception and refreshes the layout. A success parses ResCode and ResMsg from the
 * JSON body, and on code 0 it toasts success and the server message, then finishes the activity.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.my.activity.FeedbackActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackRequestCallback extends ResponseCallback {
    public final FeedbackActivity activity;

    public FeedbackRequestCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show("反馈出错");
        Logger.log("FeedbackActivity", e);
        FeedbackActivity.refreshLayout(activity);
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Logger.log("FeedbackActivity", response);
        try {
            JSONObject object = new JSONObject(response);
            // getInt and getString throw JSONException on a missing key or a wrong type; that
            // exception is only printed.
            int resCode = object.getInt("ResCode");
            String resMsg = object.getString("ResMsg");
            if (resCode == 0) {
                ToastUtil.show("提交成功");
                ToastUtil.show(resMsg);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after every success callback, including a nonzero ResCode or an unparsable body.
        FeedbackActivity.reloadLayout(activity);
    }
}
