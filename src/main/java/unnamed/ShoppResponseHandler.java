/*
 * HTTP callback for ShoppActivity: a failure refreshes the page, and a success refreshes the view,
 * logs the body and, when ResCode is "0", starts the login task with the PayUrl.
 */
package unnamed;

import android.util.Log;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppResponseHandler extends ResponseCallback {

    public final ShoppActivity activity;

    public ShoppResponseHandler(ShoppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ShoppActivity.refreshPage(activity);
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        ShoppActivity.refreshView(activity);
        Log.d(ShoppActivity.getTAG(), "onResponse1234: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns an empty string for a missing key, so a missing ResCode leads to
            // no action, and a missing PayUrl passes an empty string to startLoginTask.
            String resCode = jsonObject.optString("ResCode");
            if ("0".equals(resCode)) {
                final String url = jsonObject.optString("PayUrl");
                ShoppActivity.startLoginTask(activity, url);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
