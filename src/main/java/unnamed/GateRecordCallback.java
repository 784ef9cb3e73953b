/*
 * Receives the access-log result for a GateRecordActivity and updates that screen directly. Each
 * failure callback calls the matching activity handler and then shows a short toast. onSuccess
 * either fills the record list or shows the empty-state image, then ends loading. Because it
 * writes the activity's fields and views, it has to run on the UI thread.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.GateRecordAdapter;
import com.quaratia.accesscontrol.mode.GetAccessLogProtocal;
import com.quaratia.accesscontrol.ui.main.activity.GateRecordActivity;

public class GateRecordCallback implements ResultCallback {

    public final GateRecordActivity activity;

    public GateRecordCallback(GateRecordActivity gateRecordActivity) {
        this.activity = gateRecordActivity;
    }

    @Override
    public void onParamError(String message) {
        GateRecordActivity.handleParamError(activity);
        ToastUtil.show("参数错误");
    }

    @Override
    public void onNoNetwork() {
        GateRecordActivity.handleNoNetwork(activity);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onRequestError() {
        GateRecordActivity.handleRequestError(activity);
        ToastUtil.show("请求错误");
    }

    @Override
    public void onSuccess(GsonBaseProtocal ret) {
        // The result is cast without a check, so any other GsonBaseProtocal subtype arriving here
        // throws ClassCastException.
        GetAccessLogProtocal getAccessLogProtocal = (GetAccessLogProtocal) ret;
        // Records are shown when the result code is 0 or the list is non-empty. An empty or
        // missing list shows the empty-state image.
        if (getAccessLogProtocal.getList() != null
                && (0 == getAccessLogProtocal.getResCode() || getAccessLogProtocal.getList().size() != 0)) {
            // For example, ResCode 3 with two records still shows the list. ResCode 0 with an
            // empty list installs an empty adapter and makes the image visible. A non-zero ResCode
            // with an empty list leaves the old adapter in place and shows the image.
            activity.records = getAccessLogProtocal.getList();
            GateRecordActivity.setAdapter(activity, new GateRecordAdapter(activity, activity.records));
            activity.gateRecordRv.setAdapter(GateRecordActivity.getAdapter(activity));
            activity.gateRecordIv.setVisibility(activity.records.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            activity.gateRecordIv.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so loading ends whether or not records were shown.
        GateRecordActivity.finishLoading(activity);
    }
}
