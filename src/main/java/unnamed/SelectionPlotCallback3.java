/*
 * Loads the selectable plot list into SelectionPlotActivity. The body is parsed as a JSON object,
 * and only when ResCode is "0" is its "list" array shown through a vertical LinearLayoutManager
 * and a SelectionPlotAdapter. The footer is refreshed after every success, and the header after
 * every failure.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

import com.quaratia.accesscontrol.adapter.SelectionPlotAdapter;
import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectionPlotCallback3 extends ResponseCallback {
    public final SelectionPlotActivity activity;

    public SelectionPlotCallback3(SelectionPlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall httpCall, Exception e) {
        // The toast and header refresh come before the cancel check, so canceled calls also show
        // the failure text.
        ToastUtil.show("获取失败...");
        SelectionPlotActivity.refreshHeader(activity);
        if (httpCall.isCanceled()) {
            Logger.i("SelectionPlotActivity", "call is canceled, e=" + e);
            return;
        }
        Logger.i("SelectionPlotActivity", "e=" + e);
    }

    @Override
    public void onSuccess(HttpCall httpCall, String s) {
        Logger.v("SelectionPlotActivity", s);
        JSONArray jsonArray = null;
        try {
            JSONObject jsonObject = new JSONObject(s);
            // getString throws JSONException when ResCode is absent; that is caught below, and a
            // non-"0" code leaves the list untouched.
            if (jsonObject.getString("ResCode").equals("0")) {
                jsonArray = jsonObject.getJSONArray("list");
                //创建一个布局管理器放到recyclerview里面
                activity.selectionPlotListview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                //创建适配器
                SelectionPlotAdapter adapter = new SelectionPlotAdapter(activity, jsonArray, true);
                activity.selectionPlotListview.setAdapter(adapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whether parsing succeeded or threw, so the footer always ends its refresh.
        SelectionPlotActivity.refreshFooter(activity);
    }
}
