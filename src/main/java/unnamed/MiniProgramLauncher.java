/*
 * Opens a WeChat mini program through the WeChat open SDK. The launch request takes the trimmed
 * user name and an optional path, always targets the release build, and is then sent.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MiniProgramLauncher {
    public static void launchMiniProgram(Activity activity, final String userName, final String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        //进行小程序唤醒
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // A null or empty user name shows a toast and returns before any request is built further
        // or sent.
        if (!TextUtils.isEmpty(userName)) {
            req.userName = userName.trim();
        } else {
            ToastUtil.show("小程序ID为空");
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        // The check uses the trimmed name, and for this one name the fixed path replaces any path
        // passed in.
        if ("YOUR_MINI_PROGRAM_ID".equals(req.userName)) {
            req.path = "pages/tabbar/mall/mall?scene=issue_552069342284496896";
        }
        //拉起小程序页面的类型，0-正式，1-测试，2-体验。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
