/*
 * Handles the door-list request for MainActivity. Canceled calls are only logged, and other
 * failures refresh the main screen and show a toast. On success the screen is refreshed before
 * parsing; ResCode "0" then stores the "list" array and shows the door popup, while any other code
 * shows ResMsg as a toast.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityCallback2 extends ResponseCallback {
    public final MainActivity activity;

    public MainActivityCallback2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.debug("MainActivity", e);
        // Checked first so that a canceled request produces no refresh or toast.
        if (call.isCanceled()) {
            Logger.info("MainActivity", "Call is canceled!");
        } else {
            MainActivity.refreshMain(activity);
            ToastUtil.show("获取门禁失败");
        }
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.debug("MainActivity", s);
        if (call.isCanceled()) {
            Logger.error("MainActivity", "call is cancel");
            return;
        }
        // Runs before parsing, so the screen refreshes even when the body turns out to be invalid.
        MainActivity.refreshMainAgain(activity);
        try {
            JSONObject mainDoorObject = new JSONObject(s);
            // A missing ResCode or ResMsg throws JSONException, which is printed and shown as a toast below.
            String code = mainDoorObject.getString("ResCode");
            if (code.equals("0")) {
                // getJSONArray throws if "list" is missing or is not an array, which sends control
                // to the catch.
                MainActivity.setDoorList(activity, mainDoorObject.getJSONArray("list"));
                MainActivity.showDoorPopup(activity);
            } else {
                String retMsg = mainDoorObject.getString("ResMsg");
                UiHelper.showToastAppContext(activity, retMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show("获取门禁失败");
        }
    }
}
