/*
 * Handles the HTTP response for a details-screen request, updating the activity through its static
 * helpers and cancelling its dialog on both the success and the failure path.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailsActivityCallback extends ResponseCallback {

    public final DetailsActivity activity;

    public DetailsActivityCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        LogUtil.logError("DetailsActivity", e); // Tag used in log
        DetailsActivity.getDialog(activity).cancel(); // Cancel dialog on failure
        DetailsActivity.refreshUser(activity);
    }

    @Override
    public void onSuccess(HttpCall call, String responseBody) {
        // Comments are refreshed before the body is parsed, so they refresh whatever the result
        // code turns out to be.
        DetailsActivity.refreshComments(activity);
        LogUtil.log("DetailsActivity", responseBody); // Tag used in log

        try {
            JSONObject jsonResponse = new JSONObject(responseBody);
            // A missing ResCode or ResMsg throws JSONException here, so no toast or reload happens
            // even when the code would be 0.
            int resultCode = jsonResponse.getInt("ResCode");
            String message = jsonResponse.getString("ResMsg");

            // Codes other than 0 and 6 fall through silently, showing nothing.
            switch (resultCode) {
                case 0: // Success
                    ToastUtil.show(message);
                    DetailsActivity.loadDetails(activity); // Reload details on success code 0
                    break;

                case 6:
                    ToastUtil.show(message); // Show message for code 6
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace(); // Log JSON errors
        }
        DetailsActivity.getDialog(activity).cancel(); // Cancel dialog regardless
    }
}
