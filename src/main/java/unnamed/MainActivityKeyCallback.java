/*
 * Handles the access-key check reply. It reports the outcome with a toast or loads building
 * accounts, and records the result under the "isKeyOpen" preference.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.CheckKeyProtocal;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

public class MainActivityKeyCallback extends ResponseCallback {
    public final MainActivity activity;

    public MainActivityKeyCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves "isKeyOpen" untouched, so a network failure keeps the previously stored value.
     */
    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.error("MainActivity", e);
        ToastUtil.show("获取门禁失败");
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Logger.log("MainActivity", "获取钥匙：" + response);
        // Stays false unless the parsed ResCode is 0.
        boolean keyOpen = false;
        CheckKeyProtocal res = JsonUtils.fromJson2(response, CheckKeyProtocal.class);
        if (res == null) {
            ToastUtil.show("获取门禁失败");
        } else if (res.getResCode() == 0) {
            keyOpen = true;
            MainActivity.loadBuildingAccounts(this.activity);
        } else {
            ToastUtil.show("您还没有钥匙");
        }

        // Written after every parsed or unparsed reply. ResCode 0 stores true; a null parse or any
        // other code stores false.
        SharedPrefs.getInstance().putBoolean("isKeyOpen", keyOpen);
    }
}
