/*
 * Handles the response to a request for app link info on behalf of a WebAct. A successful body is
 * parsed into an AppLinkMode. When its result code is 0, the status text, coupon list and count,
 * link info list and count, and submit button label are pushed into the activity through WebAct's
 * static accessors. Any other code shows the response message as a toast. Canceled calls, empty
 * bodies and bodies that parse to null return without touching the activity, and failures are only
 * logged.
 */
package unnamed;

import android.text.TextUtils;

import com.quaratia.accesscontrol.mode.AppLinkMode;
import com.quaratia.accesscontrol.ui.main.activity.WebAct;

public class AppLinkCallback2 extends ResponseCallback {
    public final WebAct activity;

    public AppLinkCallback2(WebAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall httpCall, Exception e) {
        // The error is logged before the cancel check, and both paths then end, so a failure never
        // changes the activity.
        Logger.e(WebAct.getTag(activity), "getAppLinkInfo(), onError, e=" + e);
        if (httpCall.isCanceled()) {
            return;
        }
    }

    @Override
    public void onSuccess(HttpCall httpCall, String s) {
        Logger.i(WebAct.getTag(activity), "getAppLinkInfo(), onResponse, s=" + s);
        if (httpCall.isCanceled()) {
            return;
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }

        // A null result means the body gave no usable AppLinkMode, and the null check below stops
        // there.
        AppLinkMode appLinkMode = JsonUtils.fromJson2(s, AppLinkMode.class);
        Logger.i(WebAct.getTag(activity), "getAppLinkInfo(), appLinkMode, s=" + appLinkMode);
        if(null == appLinkMode){
            return;
        }
        //只有0是成功业务，其他都是失败的
        if (appLinkMode.getResCode() == 0) {
            //0.业务应用消息
            if (appLinkMode.getAppLinkInfo() != null) {
                WebAct.setStatusText(activity, appLinkMode.getAppLinkInfo().getReturntext());
            }

            //1.优惠券列表
            WebAct.setCouponsList(activity, appLinkMode.getCouponsList());
            // The list is read back from the activity. Null and empty both give a coupon size of
            // 0, so this branch always writes a size.
            if (WebAct.getCouponsList(activity) == null || WebAct.getCouponsList(activity).size() == 0) {
                Logger.e(WebAct.getTag(activity), "getAppLinkInfo, couponsLists is null");
                WebAct.setCouponsSize(activity, 0);
            } else {
                WebAct.setCouponsSize(activity, WebAct.getCouponsList(activity).size());
            }
            //2.业务列表
            WebAct.setLinkInfoList(activity, appLinkMode.getAppLinkInfoList());
            //3.提交、积分兑换等
            WebAct.setAppLinkInfo(activity, appLinkMode.getAppLinkInfo());
            // The button label changes only for a non-empty submittext; otherwise it keeps its
            // current text.
            if (WebAct.getAppLinkInfo(activity) != null) {
                //改变submit按钮的显示
                final String submittext = WebAct.getAppLinkInfo(activity).getSubmittext();
                if (!TextUtils.isEmpty(submittext)) {
                    activity.submitBt.setText(submittext);
                }
            }
            // Unlike coupons, a null or empty link list only logs, so any link info size set by an
            // earlier response stays as it was.
            if (WebAct.getLinkInfoList(activity) == null || WebAct.getLinkInfoList(activity).size() == 0) {
                Logger.e(WebAct.getTag(activity), "getAppLinkInfo, appLinkInfoLists is null");
            } else {
                WebAct.setLinkInfoSize(activity, WebAct.getLinkInfoList(activity).size());
            }
        } else {//失败
            // The message is shown with the application context rather than the activity.
            final String resMsg = appLinkMode.getResMsg();
            UiHelper.showToastAppContext(activity.getApplicationContext(), resMsg);
        }

    }
}
