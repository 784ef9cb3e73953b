package unnamed;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.db.HouseListBean;
import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * Reply of a check-in list. For MyRoomActivity it is Village/GetCheckInList, the user's homes with
 * their key state: they fill the list and are kept as the local table of homes (HouseListBean),
 * which AddHousingActivity checks for duplicates. For MyFragment it is User/CheckInScoreList, the
 * seven days of sign-in, handled by IntegralCallback2.
 */
public class CheckInListCallback extends ResponseCallback {
    public final MyRoomActivity activity;
    public final ResponseCallback integralCallback;

    public CheckInListCallback(MyRoomActivity activity) {
        this.activity = activity;
        this.integralCallback = null;
    }

    public CheckInListCallback(MyFragment fragment) {
        this.activity = null;
        this.integralCallback = new IntegralCallback2(fragment);
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        if (integralCallback != null) {
            integralCallback.onFailure(call, e);
            return;
        }
        activity.mSwipeRefreshLayout.setRefreshing(false);
        Logger.error(MyRoomActivity.getTag(), "e=" + e);
        if (!call.isCanceled()) {
            ToastUtil.show("加载失败");
        }
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        if (integralCallback != null) {
            integralCallback.onSuccess(call, response);
            return;
        }
        activity.mSwipeRefreshLayout.setRefreshing(false);
        Logger.debug(MyRoomActivity.getTag(), response);
        List<HouseListBean> houses = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("ResCode", -1) != 0) {
                ToastUtil.show(json.optString("ResMsg"));
                return;
            }
            HouseListBean[] rows = new Gson().fromJson(json.optString("list", "[]"), HouseListBean[].class);
            LitePal.deleteAll(HouseListBean.class);
            for (HouseListBean house : rows) {
                house.save();
                houses.add(house);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        MyRoomActivity.getHouseAdapter(activity).setNewData(houses);
    }
}
