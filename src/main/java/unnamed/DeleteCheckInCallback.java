/*
 * Handles the reply to removing a resident's check-in, started by DeleteCheckInClickListener,
 * whose dialog, adapter and row position it reads. The dialog is dismissed on either outcome.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of HouseholdManage/DeleteCheckIn: shows the server's message and, on success, removes the
 * resident's row from the home's list.
 */
public class DeleteCheckInCallback extends ResponseCallback {
    public final DeleteCheckInClickListener owner;

    public DeleteCheckInCallback(DeleteCheckInClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        owner.dialog.dismiss();
        ToastUtil.show("删除失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        owner.dialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            ToastUtil.show(json.optString("ResMsg"));
            // optInt falls back to -1, so a missing or non-numeric ResCode keeps the row; only 0
            // removes the row at the listener's stored position.
            if (json.optInt("ResCode", -1) == 0) {
                owner.memberList1Adapter.remove(owner.position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
