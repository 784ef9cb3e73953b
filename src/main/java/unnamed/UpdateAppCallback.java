/*
 * Handles the reply to an update check for the main screen. It logs the reply and the installed
 * version code, reads the download URL, result code, update flag and remark from the JSON, and
 * shows the update dialog only when the result code is 0.
 */
package unnamed;

import android.util.Log;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAppCallback extends ResponseCallback {
    public final MainActivity activity;

    public UpdateAppCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.log("UpdateAcApp", e);
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Logger.log("UpdateAcApp", response);
        Logger.log("UpdateAcApp", String.valueOf(AppInfoUtil.getVersionCode(activity)));
        try {
            JSONObject json = new JSONObject(response);
            // getString and getInt throw JSONException when urlfile, ResCode or ResMsg is missing,
            // and then no dialog is shown; isupdate and remark fall back to empty strings.
            String urlFile = json.getString("urlfile");
            int i = json.getInt("ResCode");
            json.getString("ResMsg");
            String isUpdate = json.optString("isupdate");
            Log.d("MainActivity", "isupdate123123: " + isUpdate);
            String remark = json.optString("remark");
            if (i == 0) {
                MainActivity.showUpdateDialogStatic(activity, isUpdate, remark, urlFile);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }
}
