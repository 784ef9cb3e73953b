/*
 * Handles the reply to the app-link record request for a WebAct screen. A failure is logged;
 * unless the call was canceled, it also shows a toast with the error and resets the view through
 * reinitView. A success first resets the view through reinitViewAlt, then parses the body into
 * AddHouseProtocal. A resCode of 0 shows the status text, clears the inputs, switches to the
 * read-only view and follows the link; any other code shows the server message in a toast.
 */
package unnamed;

import android.text.TextUtils;

import com.quaratia.accesscontrol.mode.AddHouseProtocal;
import com.quaratia.accesscontrol.ui.main.activity.WebAct;

public class AppLinkCallback extends ResponseCallback {
    public final WebAct activity;
    public AppLinkCallback(WebAct act) {
        this.activity = act;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        e.printStackTrace();
        Logger.info(WebAct.getTag(activity), "SetAppLinkRecord, e=" + e);
        // A canceled call returns before the toast and reinitView, so the screen is left as it is.
        if (call.isCanceled()) {
            return;
        }
        UiHelper.showToastAppContext(activity.getApplicationContext(), "请求失败，" + e);
        WebAct.reinitView(activity);
    }
    @Override
    public void onSuccess(HttpCall call, String result) {
        // This runs before any check, so it happens even when the body is empty or cannot be
        // parsed.
        WebAct.reinitViewAlt(activity);
        Logger.info(WebAct.getTag(activity), "SetAppLinkRecord, s=" + result);
        if (TextUtils.isEmpty(result)) {
            UiHelper.showToastAppContext(activity.getApplicationContext(), "服务器返回为空");
            return;
        }
        AddHouseProtocal data = JsonUtils.fromJson(result, AddHouseProtocal.class);
        // A body that parses to null gets the same toast as an empty body.
        if (data == null) {
            UiHelper.showToastAppContext(activity.getApplicationContext(), "服务器返回为空");
            return;
        }
        if (data.getResCode() == 0) {
            UiHelper.showToastAppContext(activity.getApplicationContext(), WebAct.getStatusText(activity));
            WebAct.clearInputsFor(activity);
            WebAct.showReadOnlyViewFor(activity);
            WebAct.goLinkFor(activity);
        } else {
            UiHelper.showToastAppContext(activity.getApplicationContext(), "领取失败," + data.getResMsg());
        }
    }
}
