/*
 * Receives the result of a change-password request for an account and acts on its response code.
 * On code 0 it stores the new password in shared preferences, shows a toast and opens the login
 * screen. Code 100000 reports a wrong old password. The no-network, parameter-error and
 * request-error callbacks do nothing.
 */
package unnamed;

import android.content.Intent;

import com.quaratia.accesscontrol.mode.ModifyPasswordProtocal;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;
import com.quaratia.accesscontrol.ui.my.activity.ModifyPasswordActivity;

public class ModifyPasswordCallback2 implements ResultCallback {

  public final ModifyPasswordActivity activity;
  public final String newPassword;
  public final String account;

  public ModifyPasswordCallback2(ModifyPasswordActivity activity, String newPassword, String account){
    this.activity = activity;
    this.newPassword = newPassword;
    this.account = account;
  }

  @Override
  public void onNoNetwork() {

  }

  @Override
  public void onParamError(String msg) {

  }

  @Override
  public void onSuccess(GsonBaseProtocal rz) {
    // The cast assumes the response was parsed as ModifyPasswordProtocal; any other type throws
    // ClassCastException.
    ModifyPasswordProtocal modifyPasswordProtocal = (ModifyPasswordProtocal) rz;
    if (modifyPasswordProtocal.getResCode() == 0) {
// 修改密码成功
      SharedPrefs.getInstance().putString("user_password", newPassword);
      ToastUtil.show("修改密码成功");
      activity.startActivity(new Intent(activity, LoginActivity.class));
    } else if (modifyPasswordProtocal.getResCode() == 100000) {
      ToastUtil.show("旧密码不正确");
    }
    // Logged for every response code, including codes that match neither branch and get no toast.
    Logger.log("ModifyPasswordActivity", account + "  隔开  " + modifyPasswordProtocal.getResMsg());
  }

  @Override
  public void onRequestError() {

  }
}
