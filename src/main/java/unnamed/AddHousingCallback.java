/*
 * Handles the reply to submitting a house for AddHousingActivity, calling back into the activity
 * first on either path (refreshView on failure, refreshData on success). A success with ResCode 0
 * shows a toast. It reloads the address list when the local LitePal table holds no HouseListBean
 * rows. It then closes the screen with RESULT_OK.
 */
package unnamed;

import android.app.Activity;

import com.quaratia.accesscontrol.db.HouseListBean;
import com.quaratia.accesscontrol.mode.AddHouseProtocal;
import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity;

import java.util.List;

import org.litepal.LitePal;

public class AddHousingCallback extends ResponseCallback {
    public AddHousingCallback(AddHousingActivity activity) {
        this.activity = activity;
    }

    public final AddHousingActivity activity;

    @Override
    public void onFailure(HttpCall call, Exception e) {
        AddHousingActivity.refreshView(activity);
        // Cancelled calls are logged apart from other failures, and neither failure path shows a
        // toast.
        if (call.isCanceled()) {
            Logger.error("AddHousingActivity", "call is canceled, e=" + e);
        } else {
            Logger.error("AddHousingActivity", "e=" + e);
        }
    }

    @Override
    public void onSuccess(HttpCall call, String body) {
        AddHousingActivity.refreshData(activity);
        Logger.debug("AddHousingActivity", body);
        JsonUtils gson = new JsonUtils();
        AddHouseProtocal q = gson.fromJson(body, AddHouseProtocal.class);
        if (q.getResCode() == 0) {
            ToastUtil.show("提交成功");
            List<HouseListBean> houseList = LitePal.findAll(HouseListBean.class);
            // The address list is reloaded only when the local table is null or has no rows.
            // Otherwise the stored rows are left as they are.
            if (houseList == null || houseList.size() == 0) {
                AccessUtils.loadAddressList(activity);
            }
            // RESULT_OK tells whichever screen started this activity for a result that the
            // submission went through.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtil.show("提交失败");
        }
    }
}
