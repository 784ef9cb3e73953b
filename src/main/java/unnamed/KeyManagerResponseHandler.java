/*
 * HTTP callback for a KeyManagerActivity request. On failure it refreshes the activity and shows a
 * network-error toast, unless the call was cancelled. On success it toasts the server's ResMsg
 * and, when ResCode is "0", dismisses the confirm dialog and finishes with RESULT_OK.
 */
package unnamed;

import android.app.Activity;

import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyManagerResponseHandler extends ResponseCallback {

    public final KeyManagerActivity activity;

    public KeyManagerResponseHandler(KeyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        if (call.isCanceled()) {
            return;
        }

        KeyManagerActivity.refreshAfterDialog(activity);
        UiHelper.showToastAppContext(activity, "网络异常");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        // Runs before parsing, so the refresh happens even when the body is not valid JSON.
        KeyManagerActivity.refreshAfterCancel(activity);
        try {
            final JSONObject json = new JSONObject(response);
            // getString throws JSONException for a missing key, so without ResMsg there is neither
            // a toast nor a finish; the message is shown for every code.
            final String resMsg = json.getString("ResMsg");

            UiHelper.showToastAppContext(activity, resMsg);

            final String resCode = json.getString("ResCode");
            if (resCode.equals("0")) {
                KeyManagerActivity.getConfirmDialog(activity).dismiss();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
