/*
 * Callback for the visitor invitation request, bound to the VisitingInvitationActivity that sent
 * it and the invitee's name. A reply ends the loading state, then either toasts the server message
 * or passes the password, name, visit time and sex on and closes the form. Each failure path ends
 * loading and shows a toast.
 */
package unnamed;

import android.content.Intent;

import com.quaratia.accesscontrol.mode.VisitingInvitationProtocal;
import com.quaratia.accesscontrol.ui.main.activity.PassCheckActivity;
import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity;

/**
 * The reply to a visitor invitation: on ResCode 0 the visitor's password opens on the share
 * screen (PassCheckActivity) and the form closes; otherwise the server's message is shown.
 */
public class SubmitVisitCallback implements ResultCallback<VisitingInvitationProtocal> {
    public final VisitingInvitationActivity activity;
    public final String inviteName;

    public SubmitVisitCallback(VisitingInvitationActivity activity, String inviteName) {
        this.activity = activity;
        this.inviteName = inviteName;
    }

    @Override
    public void onSuccess(VisitingInvitationProtocal result) {
        // Loading ends before the ResCode check, so neither branch leaves the spinner up.
        VisitingInvitationActivity.dismissLoading(activity);
        if (result.getResCode() != 0) {
            ToastUtil.show(result.getResMsg());
            return;
        }
        Intent intent = new Intent(activity, PassCheckActivity.class);
        intent.putExtra("Pwd", result.getPwd());
        intent.putExtra("name", inviteName);
        // The visit time is read from the form's text when the reply arrives, not taken from the
        // request.
        intent.putExtra("starttime", activity.mTvVisitTime.getText().toString());
        intent.putExtra("sex", activity.sex);
        activity.startActivity(intent);
        // Finishing the form means Back from the password screen does not return to it.
        activity.finish();
    }

    @Override
    public void onParamError(String msg) {
        VisitingInvitationActivity.endLoading(activity);
        ToastUtil.show(msg);
    }

    @Override
    public void onNoNetwork() {
        VisitingInvitationActivity.endLoading(activity);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onRequestError() {
        VisitingInvitationActivity.endLoading(activity);
        ToastUtil.show("请求错误");
    }
}
