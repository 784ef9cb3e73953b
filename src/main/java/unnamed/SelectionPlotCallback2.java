/*
 * HTTP callback for the building search on SelectionPlotActivity: failures show a toast and
 * refresh the filter, successes refresh the sort and fill the activity's list from the response's
 * "list" array.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quaratia.accesscontrol.adapter.SelectionPlotAdapter;
import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectionPlotCallback2 extends ResponseCallback {
  public SelectionPlotCallback2(SelectionPlotActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onFailure(HttpCall call, Exception e) {
    Logger.info("SelectionPlotActivity", "getQueryBuilding(), e=" + e);
    // A cancelled call is logged but shows no toast and leaves the filter untouched.
    if(call.isCanceled()) return;
    ToastUtil.show("搜索失败...");
    SelectionPlotActivity.refreshFilter(activity);
  }

  @Override
  public void onSuccess(HttpCall call, String response) {
    Logger.info("SelectionPlotActivity", response);
    // The sort refresh runs before parsing, so it happens even when the body is not valid JSON.
    SelectionPlotActivity.refreshSort(activity);
    try {
      JSONObject rsp = new JSONObject(response);
      String ResCode = rsp.getString("ResCode");
      // Both ResCode branches install a vertical LinearLayoutManager and a new
      // SelectionPlotAdapter over the "list" array, so the list is rebuilt for non-zero codes too;
      // a missing ResCode or list raises JSONException, which is only printed, leaving the
      // previous adapter in place.
      if (ResCode.equals("0")) {
        JSONArray jsonObject = rsp.getJSONArray("list");
        activity.selectionPlotListview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        SelectionPlotAdapter adapter = new SelectionPlotAdapter(activity, jsonObject, true);
        activity.selectionPlotListview.setAdapter(adapter);
      } else {
        JSONArray jsonObject = rsp.getJSONArray("list");
				RecyclerView.Adapter adapter;
        activity.selectionPlotListview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new SelectionPlotAdapter(activity, jsonObject, true);
        activity.selectionPlotListview.setAdapter(adapter);
				adapter.notifyDataSetChanged();
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public final SelectionPlotActivity activity;
}
