/*
 * Handles the member id response for ShoppActivity. A failure is logged and triggers a data
 * refresh. A success with ResCode 0 stores membershipid in shared preferences and, on newer API
 * levels, passes it to the page's JavaScript as userKey.
 */
package unnamed;

import android.os.Build;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberIdCallback extends ResponseCallback{
    public final ShoppActivity activity;

    public MemberIdCallback(ShoppActivity shoppActivity) {

        this.activity = shoppActivity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.d(ShoppActivity.getTag(), e);
        ShoppActivity.refreshData(activity);
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        // The status refresh runs before the cancel check, so it happens even when the call was
        // canceled.
        ShoppActivity.refreshStatus(activity);
        Logger.d(ShoppActivity.getTag(), "getMemberId" + s);
        if (call.isCanceled()) {
            Logger.e(ShoppActivity.getTag(), "getMemberId is cancel");
            return;
        }


        try {

            JSONObject obj = new JSONObject(s);
            // optString turns a numeric 0 into "0", so both a string and a number in the JSON
            // match here.
            if ("0".equals(obj.optString("ResCode"))) {
                String membershipid = obj.optString("membershipid");
                SharedPrefs.getInstance().putString(
                        "membershipid",
                        membershipid);
                // On API levels below 19 the id is still saved, but it is not handed to the page.
                if (Build.VERSION.SDK_INT >= 19) {
                    ShoppActivity.callJsWithValue(activity,

                            "userKey",
                            membershipid);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
