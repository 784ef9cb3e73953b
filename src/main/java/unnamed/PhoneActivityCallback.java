/*
 * Loads the phone list. A JSON array reply becomes a PhoneAdapter on the activity's list view, and
 * the activity then hears either onLoadFinished or, through onFailure, onLoadFailed.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.PhoneAdapter;
import com.quaratia.accesscontrol.ui.main.activity.PhoneActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class PhoneActivityCallback extends ResponseCallback {
    public final PhoneActivity activity;

    public PhoneActivityCallback(PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        // Called for network errors and also from onSuccess when parsing fails, so both paths
        // report a failed load the same way.
        PhoneActivity.onLoadFailed(this.activity);
        Logger.error("PhoneActivity", e);
        ToastUtil.show("加载失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Logger.log("PhoneActivity", response);

        try {
            // The whole body must be a JSON array. An object or malformed text throws before the
            // adapter is replaced, so the list keeps its old adapter.
            JSONArray array = new JSONArray(response);
            PhoneAdapter adapter = new PhoneAdapter(this.activity, array);
            this.activity.phoneLv.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure(call, e);
            return;
        }

        // Parse failures are reported through onFailure, which ends loading there.
        PhoneActivity.onLoadFinished(this.activity);
    }
}
