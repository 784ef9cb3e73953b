/*
 * Fills RecordActivity's list with the invitation records from a reply; the loading view is hidden
 * first on both success and failure.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.RecordAdapter;
import com.quaratia.accesscontrol.ui.main.activity.RecordActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists the visitor invitations (a bare JSON array from VisitingInvitation/GetVisitingPwd).
 */
public class RecordCallback extends ResponseCallback {
    public final RecordActivity activity;

    public RecordCallback(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        activity.hideLoading();
        ToastUtil.show("加载失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        activity.hideLoading();
        try {
            // The whole response must parse as a JSON array; an object or malformed text throws
            // JSONException, so only the failure toast shows and the list keeps its previous
            // adapter.
            activity.recordRv.setAdapter(new RecordAdapter(activity, new JSONArray(response)));
        } catch (JSONException e) {
            ToastUtil.show("加载失败");
        }
    }
}
