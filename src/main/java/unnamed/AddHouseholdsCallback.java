/*
 * Handles the server reply for adding households. Any reply, successful or failed, first calls a
 * static helper on the activity. A failure shows a fixed error toast unless the call was canceled.
 * A success parses the JSON, shows its ResMsg for any code, and only a ResCode of "0" closes the
 * screen with a result.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AddHouseholdsCallback extends ResponseCallback {

    public final AddHouseholdsActivity activity;

    public AddHouseholdsCallback(AddHouseholdsActivity activity2) {
        super();
        this.activity = activity2;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        // A canceled call returns here, so it neither calls the helper nor shows the toast.
        if (call.isCanceled()) return;
        AddHouseholdsActivity.onBackInternal(this.activity);
        UiHelper.showToastAppContext(this.activity, "网络异常");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {

        // Runs before parsing, so it happens even when the body is not valid JSON.
        AddHouseholdsActivity.onBackInternalCopy(this.activity);

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            UiHelper.showToastAppContext(this.activity, jsonObject.getString("ResMsg"));
            if (jsonObject.getString("ResCode").equals("0")) {
                // -1 is Activity.RESULT_OK, so the caller sees success before finish() closes the
                // screen.
                this.activity.setResult(-1);
                this.activity.finish();
            }
        } catch (JSONException e) {
            // A body that is not JSON, or lacks ResMsg or ResCode, ends up here and shows the same
            // error toast as onFailure.
            e.printStackTrace();
            UiHelper.showToastAppContext(this.activity, "网络异常");
        }

    }
}
