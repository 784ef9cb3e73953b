/*
 * Handles the reply to an update check from the about screen. On success it parses the JSON body
 * and, when ResCode is 0, asks AboutActivity to show an update dialog with the remark text and the
 * download URL. Failures are ignored.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.my.activity.AboutActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUpdateCallback extends ResponseCallback {

    public AboutUpdateCallback(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    public final AboutActivity activity;

    @Override
    public void onFailure(HttpCall call, Exception e) {
    }

    @Override
    public void onSuccess(HttpCall call, String body) {
        try {
            JSONObject report = new JSONObject(body);
            // urlfile, ResCode and ResMsg are required: getString and getInt throw when a key is
            // absent, which lands in the catch and skips the dialog. A missing remark does not
            // fail, because optString is used.
            String url = report.getString("urlfile");
            int result = report.getInt("ResCode");
            report.getString("ResMsg");
            String remark = report.optString("remark");
            if (result == 0) {
                AboutActivity.showUpdateDialog(activity, remark, "取消", "确定更新", url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
