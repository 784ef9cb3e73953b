/*
 * Handles the key check response. A failed request or a body that cannot be parsed shows a toast;
 * otherwise a result code of 0 is saved as true for isKeyOpen.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.CheckKeyProtocal;

public final class KeyCheckCallback extends ResponseCallback {

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.d("accesscontrol_utils", e);
        ToastUtil.show("获取门禁失败");
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.d("accesscontrol_utils", "获取钥匙：" + s);
        CheckKeyProtocal res = JsonUtils.fromJson2(s,
                CheckKeyProtocal.class);
        if (res == null) {
            ToastUtil.show("获取门禁失败");
            return;
        }
        // Any nonzero code stores false, so later reads of isKeyOpen see the key as closed.
        boolean isOpen = res.getResCode() == 0;
        SharedPrefs.getInstance().putBoolean(
                "isKeyOpen", isOpen);
    }
}
