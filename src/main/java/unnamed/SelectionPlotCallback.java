/*
 * Handles the HTTP response for SelectionPlotActivity's list. On failure it refreshes the screen
 * and shows a toast, unless the call was canceled. On success it parses the body as JSON: when
 * ResCode is "0" it binds the maplist array to the activity's list view through a new
 * SelectionPlotAdapter, and for any other code it shows ResMsg as a toast.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

import com.quaratia.accesscontrol.adapter.SelectionPlotAdapter;
import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectionPlotCallback extends ResponseCallback {

    public final SelectionPlotActivity activity;

    public SelectionPlotCallback(SelectionPlotActivity selectionPlotActivity) {
        super();
        this.activity = selectionPlotActivity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        LogUtil.error("SelectionPlotActivity", e);
        // A canceled call only logs and returns without touching the activity, so cancelling a
        // request leaves the screen as it was.
        if (call.isCanceled()) {
            LogUtil.info("SelectionPlotActivity", "getData() is canceled");
            return;
        }
        SelectionPlotActivity.refreshContent(activity);
        ToastUtil.show("加载失败");
    }

    @Override
    public void onSuccess(HttpCall call, String body) {
        LogUtil.debug("SelectionPlotActivity", body);

        // This runs before parsing, so the list is refreshed for every successful response,
        // including one with a non-zero ResCode or an unparsable body.
        SelectionPlotActivity.refreshList(activity);
        try {
            JSONObject jsonObject = new JSONObject(body);
            // ResCode is compared as text with "0". A missing ResCode, maplist or ResMsg makes
            // getString or getJSONArray throw JSONException, which ends in the load-failure toast
            // below.
            if (jsonObject.getString("ResCode").equals("0")) {
                JSONArray jsonArray = jsonObject.getJSONArray("maplist");
                // A new layout manager and a new adapter are set on each successful load,
                // replacing the previous ones.
                activity.selectionPlotListview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                SelectionPlotAdapter adapter = new SelectionPlotAdapter(activity, jsonArray, true);
                activity.selectionPlotListview.setAdapter(adapter);
            } else {
                ToastUtil.show(jsonObject.getString("ResMsg"));
            }
        } catch (JSONException e) {
            // A parse error is printed, and a load failure message is shown.
            e.printStackTrace();
            ToastUtil.show("加载失败");
        }
    }
}
