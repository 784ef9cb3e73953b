/*
 * Handles the key-manager token request. It updates the activity on both outcomes and stores a new
 * access token only when the reply's ResCode is "0".
 */
package unnamed;

import android.util.Log;

import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyManagerCallback extends ResponseCallback {
    public final KeyManagerActivity activity;

    public KeyManagerCallback(KeyManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        // A cancelled call returns before any UI work, so it neither refreshes the screen nor
        // shows the network-error toast.
        if (call.isCanceled()) {
            return;
        }
        KeyManagerActivity.refreshAfterDate(this.activity);
        UiHelper.showToastAppContext(this.activity, "网络异常");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        // Runs before parsing, so this refresh happens even when the body is not valid JSON.
        KeyManagerActivity.refreshAfterToken(this.activity);
        // The response carries the access token, so it is not logged.
        Log.i("tag", "图片");

        try {
            JSONObject object = new JSONObject(response);
            // getString throws if ResCode is missing, and the catch below then leaves the token
            // unchanged. optString returns a default instead of throwing when M_AccessToken is
            // missing.
            if (object.getString("ResCode").equals("0")) {
                KeyManagerActivity.setAccessToken(this.activity, object.optString("M_AccessToken"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
