/*
 * Routes a details request's outcome to DetailsActivity. On success, the activity refreshes its
 * status, stores the response as ActivityDetailsProtocal and binds it. Each failure kind calls its
 * own activity refresh helper and then shows a short toast.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.ActivityDetailsProtocal;
import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity;

public class DetailsCallback implements ResultCallback {
    public final DetailsActivity activity;

    public DetailsCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GsonBaseProtocal response) {
        DetailsActivity.refreshStatus(activity);
        // Throws ClassCastException if the response is some other protocol type.
        DetailsActivity.setDetailsProtocol(activity, (ActivityDetailsProtocal) response);
        // Binds the value read back from the activity, so the store above must come first.
        DetailsActivity.bindDetailsProtocol(activity, DetailsActivity.getDetailsProtocol(activity));
    }

    @Override
    public void onNoNetwork() {
        DetailsActivity.refreshCount(activity);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onParamError(String message) {
        DetailsActivity.refreshMembers(activity);
        ToastUtil.show("参数错误");
    }

    @Override
    public void onRequestError() {
        DetailsActivity.refreshView(activity);
        ToastUtil.show("请求错误 ");
    }
}
