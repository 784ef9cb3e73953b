/*
 * Handles the login reply for the shopping screen. On result code 0 it stores the user ID and name
 * in MyApp, saves the nickname in shared preferences and goes on to add membership, while any
 * other code reloads the view. Network, parameter and request errors each call a different refresh
 * helper on the activity, and the first two also show a toast.
 */
package unnamed;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.LoginProtocal;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class LoginCallback implements ResultCallback {

    public final ShoppActivity act;
    public LoginCallback(ShoppActivity act){
        this.act = act;
    }
    @Override
    public void onSuccess(GsonBaseProtocal gsonBaseProtocal) {
        Logger.d(ShoppActivity.getTag(), "mGsonBaseProtocal=" + gsonBaseProtocal);
        // A null reply is only logged; the screen is left untouched.
        if (gsonBaseProtocal == null) {
            Logger.d(ShoppActivity.getTag(), "登录失败,服务器返回为空");
            return;
        }

        LoginProtocal loginProtocal = (LoginProtocal) gsonBaseProtocal;
        if (loginProtocal.getResCode() == 0) {
            MyApp.setUserId(loginProtocal.getUserId());
            MyApp.setUserName(loginProtocal.getUserName());
            SharedPrefs.getInstance().putString("nickname", loginProtocal.getNickName());
            ShoppActivity.addMembershipFor(act);
        }else{
            ShoppActivity.reloadView(act);
            Logger.d(ShoppActivity.getTag(), "登录失败");
        }
    }


    @Override
    public void onNoNetwork() {
        ShoppActivity.refreshLayout(act);
        ToastUtil.show("没有网络");
    }

    @Override
    public void onParamError(String errMsg) {
        ShoppActivity.refreshContent(act);
        ToastUtil.show("参数错误");
    }
    @Override
    public void onRequestError() {
        ShoppActivity.refreshAll(act);
    }
}
