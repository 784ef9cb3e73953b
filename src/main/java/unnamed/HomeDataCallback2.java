/*
 * Loads the home screen's recommended list. It logs the raw reply, parses its JSON, turns the
 * "result" field into a list with Gson and gives that list to the fragment's recommend adapter. It
 * then shows the bottom view. A failed request and JSON that cannot be parsed both show the
 * net_err string as a toast.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.HomeFragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataCallback2 extends ResponseCallback {

    public final HomeFragment fragment;

    public HomeDataCallback2(HomeFragment homeFragment) {
        super();
        fragment = homeFragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show(fragment.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(HttpCall call, String response) {

        // Logs the whole reply body under the HomeFragment tag.
        Log.d("HomeFragment", "getRecommendData: " + response);

        try {
            JSONObject obj = new JSONObject(response);
            String resultCode = obj.optString("resultCode");
            // Only an explicit "200" updates the list. A missing or different resultCode leaves
            // the screen unchanged, and JSON errors show the network error toast.
            if ("200".equals(resultCode)) {
                // optString returns an empty string when the field is missing, so this line does
                // not throw.
                String result = obj.optString("result");
                Gson gson = new Gson();
                // The anonymous TypeToken-style subclass gives Gson the full generic list type,
                // which a plain List.class would lose to erasure.
                List listBean = gson.fromJson(result, new RecommendListType(this).getType());
                // setNewData replaces the adapter's items with this list.
                HomeFragment.getRecommendAdapter(fragment).setNewData(listBean);
                fragment.mTvBottom.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show(fragment.getString(R.string.net_err));
        }
    }
}
