/*
 * Fills FeedbackHistoryActivity's history list from a response body that is a JSON array, giving
 * the array to a new FeedbackHistoryAdapter; failures and canceled calls are only logged.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.FeedbackHistoryAdapter;
import com.quaratia.accesscontrol.ui.my.activity.FeedbackHistoryActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class FeedbackHistoryCallback extends ResponseCallback {
    public final FeedbackHistoryActivity activity;

    public FeedbackHistoryCallback(FeedbackHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall httpCall, Exception e) {
        if (httpCall.isCanceled()) {
            Logger.i("FeedbackHistoryActivity", "call is canceled, e=" + e);
            return;
        }
        Logger.i("FeedbackHistoryActivity", "e=" + e);
    }

    @Override
    public void onSuccess(HttpCall httpCall, String s) {
        JSONArray jsonArray = null;
        try {
            // A body that is not a JSON array prints the exception and leaves jsonArray null, and
            // the adapter is still created and set with that null.
            jsonArray = new JSONArray(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.historyRv.setAdapter(new FeedbackHistoryAdapter(activity,jsonArray));
    }
}
