/*
 * Reacts to the results of a house deletion request, showing a toast for each outcome and updating
 * either a CommentActivity or MyRoomActivity through their static helpers.
 */
package unnamed;

import com.quaratia.accesscontrol.db.HouseListBean;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.DeleteHouseProtocal;
import com.quaratia.accesscontrol.ui.main.activity.CommentActivity;
import com.quaratia.accesscontrol.ui.my.activity.MyRoomActivity;

import org.litepal.LitePal;

/**
 * Handles the reply to a house deletion request for the comment screen, and (built with a
 * DeleteHouseClickListener) the HouseManage/DeleteHouse reply of MyRoomActivity.
 */
public class DeleteHouseCallback extends ResponseCallback implements ResultCallback {
    /**
     * Each constructor sets one of activity or owner and leaves the other null. So onFailure and
     * onSuccess(HttpCall, String) need the owner constructor, and the remaining callbacks need the
     * activity one.
     */
    public final CommentActivity activity;
    public final DeleteHouseClickListener owner;

    public DeleteHouseCallback(CommentActivity activity) {
        this.activity = activity;
        this.owner = null;
    }

    public DeleteHouseCallback(DeleteHouseClickListener owner) {
        this.activity = null;
        this.owner = owner;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        MyRoomActivity.hideLoadingAfterError(owner.activity);
        ToastUtil.show("删除失败");
    }

    /**
     * On success the home leaves the list and the local table; when it was the current address,
     * the session's address is cleared.
     */
    @Override
    public void onSuccess(HttpCall call, String body) {
        MyRoomActivity.hideLoading(owner.activity);
        // The loading view and the owner's dialog are closed before the body is parsed, so they
        // close whatever resCode comes back.
        owner.dialog.dismiss();
        DeleteHouseProtocal data = JsonUtils.fromJson2(body, DeleteHouseProtocal.class);
        ToastUtil.show(data.getResMsg());
        // Only resCode 0 changes state: the adapter row at owner.position is removed, then every
        // HouseListBean row whose householdid matches is deleted.
        if (data.getResCode() == 0) {
            MyRoomActivity.getHouseAdapter(owner.activity).remove(owner.position);
            LitePal.deleteAll(HouseListBean.class, "householdid = ?", owner.householdId);
            // equals is called on owner.householdId, so a null current id from MyApp just yields
            // false.
            if (owner.householdId.equals(MyApp.getHouseholdId())) {
                AccessUtils.clearUserInfo();
            }
        }
    }

    @Override
    public void onSuccess(GsonBaseProtocal response) {
        DeleteHouseProtocal data = (DeleteHouseProtocal) response;
        if (data.getResCode() == 0) {//注销成功
            ToastUtil.show(data.getResMsg());

            activity.finish();

            CommentActivity.refreshStatus(activity);
        }
    }

    @Override
    public void onNoNetwork() {
        CommentActivity.refreshMembers(activity);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onParamError(String result) {
        CommentActivity.refreshComments(activity);
        ToastUtil.show("参数错误");
    }

    @Override
    public void onRequestError() {
        CommentActivity.refreshCount(activity);
        ToastUtil.show("请求错误 ");
    }

}
