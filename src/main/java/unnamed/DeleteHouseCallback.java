package unnamed;

import com.quaratia.accesscontrol.mode.DeleteHouseProtocal;
import com.quaratia.accesscontrol.ui.main.activity.CommentActivity;

/**
 * Handles the reply to a house deletion request for the comment screen.
 */
public class DeleteHouseCallback implements ResultCallback {
    public final CommentActivity activity;

    public DeleteHouseCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GsonBaseProtocal response) {
        // Throws ClassCastException if the response is of any other type.
        DeleteHouseProtocal data = (DeleteHouseProtocal) response;
        // Only result code 0 counts as success; other codes are silently ignored.
        if (data.getResCode() == 0) {//注销成功
            ToastUtil.show(data.getResMsg());

            // The activity is finished first, and refreshStatus still runs on it afterwards.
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
