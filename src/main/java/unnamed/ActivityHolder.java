/*
 * Handles the household list reply. Both outcomes first stop the pull-to-refresh spinner; on
 * success the JSON is parsed and the homes go to the activity's adapter. A nonzero ResCode shows
 * the server message and leaves the list as it was, and a parse error shows a generic failure
 * toast.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.mode.MemberListBean;
import com.quaratia.accesscontrol.ui.my.activity.AddMemberActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of HouseholdManage/GetHouseHoldList for AddMemberActivity: each of the user's homes with
 * its residents. With no home, the empty list offers to add one (AddHousingClickListener4).
 */
public class ActivityHolder extends ResponseCallback {
    public final AddMemberActivity activity;

    public ActivityHolder(AddMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        activity.mSwipeRefreshLayout.setRefreshing(false);
        Logger.error(AddMemberActivity.TAG, "e=" + e);
        // A canceled call fails quietly, with no toast.
        if (!call.isCanceled()) {
            ToastUtil.show("加载失败");
        }
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        activity.mSwipeRefreshLayout.setRefreshing(false);
        Logger.debug(AddMemberActivity.TAG, response);
        try {
            JSONObject json = new JSONObject(response);
            // A missing ResCode reads as -1 and counts as an error.
            if (json.optInt("ResCode", -1) != 0) {
                ToastUtil.show(json.optString("ResMsg"));
                return;
            }
            List<MemberListBean> homes = new Gson().fromJson(json.optString("list", "[]"), new MemberListTypeToken(this).getType());
            if (homes.isEmpty()) {
                TextView empty = new TextView(activity);
                empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // 60 raw pixels above and below, not dp.
                empty.setPadding(0, 60, 0, 60);
                empty.setGravity(android.view.Gravity.CENTER);
                empty.setText("暂无住房，点击添加住房");
                empty.setOnClickListener(new AddHousingClickListener4(this));
                // The empty view is set only when there are no homes, and before setNewData, so
                // the adapter can show it for the empty list.
                AddMemberActivity.getAdapter(activity).setEmptyView(empty);
            }
            // Replaces the adapter's data even when the list is empty, so a refresh that finds no
            // homes clears the old rows.
            AddMemberActivity.getAdapter(activity).setNewData(homes);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show("加载失败");
        }
    }
}
