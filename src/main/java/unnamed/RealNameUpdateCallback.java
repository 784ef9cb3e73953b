/*
 * Handles the reply to the real-name update request. A failure always toasts the exception and,
 * unless the call was cancelled, restores the setup page. A success on a live call restores the
 * initial page, parses the JSON body and toasts its ResMsg. When ResCode is the string 0, it
 * stores the real name and nickname, then either offers to add a house or closes the screen.
 */
package unnamed;

import android.util.Log;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameUpdateCallback extends ResponseCallback {
        public final RealNameVerActivity activity;
        public RealNameUpdateCallback(RealNameVerActivity activity){
                super();
                this.activity = activity;
                }
        /**
         * 功能描述: 请求失败函数，重写该函数来处理请求失败的情况
         */
        @Override
        public void onFailure(HttpCall call, Exception e) {
                UiHelper.showToastAppContext(activity.getApplicationContext(), "请求失败,e="+e);
                Logger.w("RealNameVerActivity", "UpMsg(), e"+e);

                // 网络访问没获得响应,则不处理
                if (call.isCanceled()) {
                        // The toast and log above still run for a cancelled call; only the page
                        // restore is skipped.
                        return;
                }

                // 网络访问出错,则恢复设置页面
                RealNameVerActivity.callSetupPage(activity);
        }

        /**
         * 功能描述: 请求成功函数，重写该函数来处理请求成功的情况
         */
        @Override
        public void onSuccess(HttpCall call, String s) {
                // 网络访问没获得响应则不处理
                if (call.isCanceled()) {
                        Logger.e("RealNameVerActivity", "UpMsg(), call is cancel");
                        return;
                }

                // 获得访问结果,恢复显示界面
                RealNameVerActivity.callInitPage(activity);

                // 解析json对象,并显示结果
                Log.i("RealNameVerActivity", "UpMsg(), UpdateNewRealName, s="+s);
                try {
                        JSONObject jsonObject = new JSONObject(s);

                        // ResMsg is shown whatever the code, so server errors reach the user
                        // through this toast. getString throws JSONException if either key is
                        // missing, which leaves the page restored but nothing saved.
                        UiHelper.showToastAppContext(activity, jsonObject.getString("ResMsg"));
                        String resCode = jsonObject.getString("ResCode");

                        // 服务器返回 ok
                        if (resCode.equals("0")) {

                                MyApp.setUserName(RealNameVerActivity.getRealName(activity));
                                SharedPrefs.getInstance().putString("nickname", RealNameVerActivity.getNickname(activity));
                                // 身份验证成功,才继续添加房屋
                                if (activity.submitMode == 0) {
                                        // submitMode 0 asks whether to add a home now; any other
                                        // mode simply closes the activity.
                                        RealNameVerActivity.callShowConfirmDialog(activity, "是否立即添加住房？", "稍后再说", "立即添加");
                                } else {
                                        activity.finish();
                                }

                        }

                } catch (JSONException e) {
                        e.printStackTrace();
                }
        }
}
