/*
 * Handles the building-list response for ChoiceBuildingActivity. A failure shows a toast and
 * refreshes the view. A success parses the body as a JSON array, installs a new adapter on the
 * activity's list and then calls refreshData. The community and unit codes are only passed through
 * to the adapter.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.ChoiceBuildingAdapter;
import com.quaratia.accesscontrol.ui.main.activity.ChoiceBuildingActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class ChoiceBuildingCallback extends ResponseCallback {
    public final ChoiceBuildingActivity activity;
    public final String communityCode;
    public final String unitCode;

    public ChoiceBuildingCallback(ChoiceBuildingActivity activity, String communityCode, String unitCode) {
        this.activity = activity;
        this.communityCode = communityCode;
        this.unitCode = unitCode;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show("加载异常...");
        ChoiceBuildingActivity.refreshView(activity);
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.debug("ChoiceBuildingActivity", s);
        // If the body is not a JSON array, the stack trace is printed and the adapter is built
        // with null.
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ChoiceBuildingAdapter adapter = new ChoiceBuildingAdapter(activity, jsonArray, communityCode, unitCode);
        // Each success installs a fresh adapter in place of the earlier one.
        activity.choiceBuildingLv.setAdapter(adapter);
        ChoiceBuildingActivity.refreshData(activity);
    }
}
