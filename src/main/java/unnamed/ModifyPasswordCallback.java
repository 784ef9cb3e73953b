/*
 * Receives the result of the token request that precedes a password change. On ResCode 0 it stores
 * the returned access token on the activity and, if the token is non-empty, starts the change with
 * the saved account and the old and new passwords. Request, network and parameter errors each only
 * show a toast.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.TokenProtocal;
import com.quaratia.accesscontrol.ui.my.activity.ModifyPasswordActivity;

 public class ModifyPasswordCallback implements ResultCallback {
	 public final String account;
	 public final String oldPassword;
	public final String newPassword;
	public final ModifyPasswordActivity activity;

     public ModifyPasswordCallback(ModifyPasswordActivity modifyPasswordActivity, String userTel, String passwordOld, String passwordNew) {
		this.activity = modifyPasswordActivity;
        this.account = userTel;
        this.oldPassword = passwordOld;
        this.newPassword = passwordNew;
    }
	@Override
	public void onSuccess(GsonBaseProtocal reponse) {
		// The cast assumes the response was parsed as a TokenProtocal; any other type throws
		// ClassCastException.
		TokenProtocal tokenProtocal = (TokenProtocal) reponse;
		if (tokenProtocal.getResCode()==0)
		{
                ModifyPasswordActivity.setToken(activity, tokenProtocal.getM_AccessToken());
            // A null or empty token ends the flow here, so no password change request is sent.
            if (ModifyPasswordActivity.getToken(activity) != null && !ModifyPasswordActivity.getToken(activity).isEmpty()) {
                ModifyPasswordActivity.startPasswordChange(activity, account, ModifyPasswordActivity.getToken(activity), oldPassword, newPassword);
            }
		}
		// The server message is logged for every result code, including non-zero codes that
		// otherwise give no feedback.
		Logger.logMessage("ModifyPasswordActivity", tokenProtocal.getResMsg());
	}
	@Override
	public void onRequestError() {
		ToastUtil.show("请求错误 "); 
	}
	@Override
	public void onNoNetwork() {
		ToastUtil.show("没有网络"); 
		
	}
	@Override
	public void onParamError(String resMsg) {
        ToastUtil.show("参数错误");
	}
}
