/*
 * Handles the reply to a door-open request made from the door popup. Every outcome hides the
 * popup's loading indicator. A ResCode of 0 shows a success toast through the popup, while other
 * codes, transport errors or bad JSON show a failure toast.
 */
package unnamed;

import com.quaratia.accesscontrol.wigdet.DoorPopup;

import org.json.JSONException;
import org.json.JSONObject;

public class DoorOpenResponseHandler extends ResponseCallback {
    public final DoorPopupItemClickListener holder;

    public DoorOpenResponseHandler(DoorPopupItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, Exception ex) {
        ToastUtil.show("开门失败");
        DoorPopup.callHideLoading(holder.popup);
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        try {
            // Loading is hidden before parsing, so it is dismissed even when the body throws
            // JSONException.
            DoorPopup.callHideLoading(holder.popup);
            JSONObject json = new JSONObject(response);
            int resCode = json.getInt("ResCode");
            if (resCode == 0) {
                DoorPopup.callShowToast(holder.popup, "开门成功");
            } else {
                ToastUtil.show("开门失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.show("开门失败");
        }
    }
}
