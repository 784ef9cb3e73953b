/*
 * Handles the response to the real-name page's options request. On failure it logs the error and
 * calls the activity's refresh routine. On success it reloads the page and fills the activity's
 * sex option names and codes from the JSON list.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameCallback extends ResponseCallback {
    public final RealNameVerActivity activity;

    public RealNameCallback(RealNameVerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.error("RealNameVerActivity", e);
        RealNameVerActivity.callRefreshPage(this.activity);
    }

    @Override
    public void onSuccess(HttpCall call, String result) {
        Logger.debug("RealNameVerActivity", result);
        RealNameVerActivity.callReloadPage(this.activity);
        try {
            JSONObject object = new JSONObject(result);
            // Both arrays are sized from the same list, so index i pairs a display name with its
            // code.
            this.activity.sexOptions = new String[object.getJSONArray("list").length()];
            this.activity.sexCodes = new String[object.getJSONArray("list").length()];
            JSONObject data;
            for (int i = 0; i < object.getJSONArray("list").length(); i++) {
                data = (JSONObject) object.getJSONArray("list").get(i);
                // JSON lookups are case-sensitive, so these keys must match the response fields
                // exactly as written.
                this.activity.sexOptions[i] = data.getString("DI_Name");
                this.activity.sexCodes[i] = data.getString("Di_Code");
            }
        } catch (JSONException e) {
            // A malformed body is only printed, and the arrays may be left partly filled after the
            // reload has already run.
            e.printStackTrace();
        }
    }
}
