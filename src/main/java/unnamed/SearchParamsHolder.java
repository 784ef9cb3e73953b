/*
 * Handles the reply to a SearchAct search and updates the activity of the
 * SearchEditorActionListener it was built with. A reply clears the old results, parses InfoList
 * with Gson into SearchMode items and shows either the list or the empty view; a failure only logs
 * and toasts.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.mode.SearchMode;
import com.quaratia.accesscontrol.ui.main.activity.SearchAct;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The merchants that a search in SearchAct found: they fill the result list; with none, the empty
 * view shows instead.
 */
public class SearchParamsHolder extends ResponseCallback {
    public final SearchEditorActionListener listener;

    public SearchParamsHolder(SearchEditorActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.e(listener.activity.TAG, "search, e=" + e);
        UiHelper.showToastAppContext(listener.activity, "网络异常");
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.d(listener.activity.TAG, "search, s=" + s);
        SearchAct activity = listener.activity;
        // Clearing before parsing means a failed or malformed reply leaves an empty list, so the
        // empty view shows.
        activity.searchList.clear();
        try {
            JSONObject json = new JSONObject(s);
            JSONArray infoList = json.optJSONArray("InfoList");
            // Results are added only when ResCode is 0 and InfoList is an array; otherwise a
            // non-empty ResMsg is toasted.
            if (json.optInt("ResCode", -1) == 0 && infoList != null) {
                List<SearchMode> found = new Gson().fromJson(infoList.toString(), new SearchTypeToken(this).getType());
                activity.searchList.addAll(found);
            } else if (!TextUtils.isEmpty(json.optString("ResMsg"))) {
                UiHelper.showToastAppContext(activity, json.optString("ResMsg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after a JSONException too, so the adapter and both views match searchList.
        activity.adapter.setNewData(activity.searchList);
        boolean empty = activity.searchList.isEmpty();
        activity.errView.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.mRlData.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
