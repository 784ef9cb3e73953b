/*
 * Shows the user's points and passes the sign-in flag to MyFragment from a score reply; a failure
 * is only logged.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of User/GetUserScore for the "Me" tab: the points balance, and whether today's check-in is done.
 */
public class ScoreCallback extends ResponseCallback {
    public final MyFragment fragment;

    public ScoreCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.e("MyFragment", e);
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        // With no points text view to fill, the whole reply is skipped, the sign-in state
        // included.
        if (fragment.mTvMyIntegral == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(response);
            // ResCode is compared as a string, so both "0" and a numeric 0 match; any other code
            // leaves the screen unchanged.
            if ("0".equals(object.optString("ResCode"))) {
                fragment.mTvMyIntegral.setText(object.optString("scores"));
                MyFragment.setSignInState(fragment, object.optString("issignin"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
