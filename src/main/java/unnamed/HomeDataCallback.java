/*
 * Handles the home fragment's response for the Bxk list. When a body's resultCode is the string
 * "200", its "result" string is parsed by Gson into a list and handed to the fragment's Bxk
 * adapter through setNewData. Network failures and JSON that cannot be parsed both show the
 * network-error toast, while any other resultCode is ignored without any message to the user.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.HomeFragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataCallback extends ResponseCallback {
    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show(fragment.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(HttpCall call, String body) {
        Log.d("HomeFragment", "setBxkData: " + body);
        try {
            JSONObject jsonObj = new JSONObject(body);
            String resultCode = jsonObj.optString("resultCode");
            if ("200".equals(resultCode)) {
                String result = jsonObj.optString("result");
                // The element type comes from BxkListToken, because a generic list type cannot be
                // expressed as a plain Class object.
                List newData = (List) new Gson().fromJson(result, new BxkListToken(this).getType());
                HomeFragment.getBxkAdapter(fragment).setNewData(newData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show(fragment.getString(R.string.net_err));
        }
    }
}
