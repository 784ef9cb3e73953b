/*
 * Handles the update-check response for the settings screen. It logs the body and the installed
 * version code, then stores the update URL, ResCode and ResMsg on the activity. The check-update
 * text is shown only when ResCode is 0 and hidden otherwise. Request failures and malformed JSON
 * are only logged.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.SettingActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCheckCallback extends ResponseCallback {

  public final SettingActivity activity;

  public UpdateCheckCallback(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(HttpCall call, Exception e) {
    Logger.logError("UpdateAcApp",e);
  }

  @Override
  public void onSuccess(HttpCall call, String rsBody) {
    Logger.log("UpdateAcApp",rsBody);
    Logger.log("UpdateAcApp",String.valueOf(AppInfoUtil.getVersionCode(activity)));
    try {
      JSONObject jsonObject = new JSONObject(rsBody);
      // A missing key throws mid-way, which skips later setters and the visibility change while
      // keeping values already stored.
      SettingActivity.setUpdateUrl(activity,jsonObject.getString("urlfile"));
      SettingActivity.setVersionCode(activity,jsonObject.getInt("ResCode"));
      SettingActivity.setUpdateMessage(activity,jsonObject.getString("ResMsg"));
      if (SettingActivity.getVersionCode(activity) == 0) {
        activity.mTvCheckUpdate.setVisibility(View.VISIBLE);
      } else {
        activity.mTvCheckUpdate.setVisibility(View.GONE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
