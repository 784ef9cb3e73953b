/*
 * Loads the member list for a MemberActivity. The reply body is parsed as a JSON array and shown
 * through a new MemberAdapter on memberRv. The pull-to-refresh indicator is then stopped.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.MemberAdapter;
import com.quaratia.accesscontrol.ui.main.activity.MemberActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class MemberCallback extends ResponseCallback {
    public final MemberActivity activity;
    public MemberCallback(MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        // A canceled call returns before setRefreshing(false), so the indicator is left in its
        // current state.
        if (call.isCanceled()) {
            Logger.info("MemberActivity", "call is canceled, e=" + e);
            return;
        }
        activity.memberWidget.setRefreshing(false);
        Logger.info("MemberActivity", "e=" + e);
    }
    @Override
    public void onSuccess(HttpCall call, String result) {
        Logger.debug("MemberActivity", result);
        try {
            JSONArray ary = new JSONArray(result);
            activity.memberRv.setAdapter(new MemberAdapter(activity, ary));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits after the try block, so the indicator also stops when parsing fails. In that
        // case the previous adapter stays in place.
        activity.memberWidget.setRefreshing(false);
    }
}
