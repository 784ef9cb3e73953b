/*
 * Reads this app's record from the storefront and passes the record's id to HomeFragment, which
 * then loads the shop list. Failures are only logged, and other result codes are ignored.
 */
package unnamed;

import com.quaratia.accesscontrol.fragment.HomeFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The storefront's record of this app (application/FaceHome); its id is the pid of the shop list
 * that HomeFragment then asks for.
 */
public class AppInfoCallback extends ResponseCallback {
    public final HomeFragment fragment;

    public AppInfoCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.e(HomeFragment.TAG, "getAppInfo(), onError, e=" + e);
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.d(HomeFragment.TAG, "getAppInfo(), s=" + s);
        // A canceled call stops here, so no shop-list request follows it.
        if (call.isCanceled()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(s);
            JSONObject result = json.optJSONObject("result");
            // Needs both a resultCode equal to the string "200" and a result object; if the id is
            // missing, optString passes "".
            if ("200".equals(json.optString("resultCode")) && result != null) {
                HomeFragment.callRequestShopList(fragment, result.optString("id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
