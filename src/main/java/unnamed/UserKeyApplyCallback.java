/*
 * Handles the key-application response for GetUserKeyApplyInfoActivity. Each outcome first calls
 * one of the activity's retry helpers and then shows a toast. On result code 0 the server message
 * is shown and the activity is finished. Otherwise the message is shown and the screen stays open.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.OpenKeyProtocal;
import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;

public class UserKeyApplyCallback implements ResultCallback {
    public final GetUserKeyApplyInfoActivity activity;

    public UserKeyApplyCallback(GetUserKeyApplyInfoActivity getUserKeyApplyInfoActivity) {
        this.activity = getUserKeyApplyInfoActivity;
    }

    @Override
    public void onSuccess(GsonBaseProtocal data) {
        OpenKeyProtocal protocal = (OpenKeyProtocal) data;
        // Runs before the code is checked, so it happens on success and failure alike.
        GetUserKeyApplyInfoActivity.retryAddress(this.activity);
        if (protocal.getResCode() == 0) {
            ToastUtil.show(protocal.getResMsg());
            this.activity.finish();
            return;
        }
        ToastUtil.show(protocal.getResMsg());
    }

    @Override
    public void onParamError(String msg) {
        GetUserKeyApplyInfoActivity.retryCheck(this.activity);
        ToastUtil.show("参数错误");
    }

    @Override
    public void onNoNetwork() {
        GetUserKeyApplyInfoActivity.retryState(this.activity);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onRequestError() {
        GetUserKeyApplyInfoActivity.retryAll(this.activity);
        ToastUtil.show("请求错误 ");
    }
}
