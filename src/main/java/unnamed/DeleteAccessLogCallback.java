/*
 * Reports the result of deleting access records. A failed request, or a reply that is not JSON
 * with a ResMsg string, shows a generic failure toast. Otherwise the server's ResMsg is shown
 * whatever its result code. The adapter is held but not touched.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.GateRecordAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply to deleting the selected access records: shows the server's message.
 */
public class DeleteAccessLogCallback extends ResponseCallback {
    public final GateRecordAdapter adapter;

    public DeleteAccessLogCallback(GateRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show("删除失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        try {
            // getString throws when ResMsg is missing, which leads to the failure toast.
            ToastUtil.show(new JSONObject(response).getString("ResMsg"));
        } catch (JSONException e) {
            ToastUtil.show("删除失败");
        }
    }
}
