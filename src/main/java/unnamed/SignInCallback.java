/*
 * Handles the reply to a check-in request made from either the My fragment or the earn-points
 * activity. Each constructor sets one target and leaves the other null, and every callback picks
 * the screen to update by testing the fragment. Both outcomes hide the loading indicator first. A
 * failure then shows the network error string; ResCode 0 toasts success and refreshes the score;
 * any other code toasts the server's ResMsg.
 */
package unnamed;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.my.activity.EarnPointsActivity;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInCallback extends ResponseCallback {
        public final MyFragment fragment;
        // Set instead of fragment when the check-in is made on the earn-points screen.
        public final EarnPointsActivity activity;
        public SignInCallback(MyFragment fragment){
                super();
                this.fragment = fragment;
                this.activity = null;
                }
        public SignInCallback(EarnPointsActivity activity){
                super();
                this.fragment = null;
                this.activity = activity;
                }
        /**
         * 功能描述:请求失败函数，重写该函数来处理请求失败的情况
         */
        @Override
        public void onFailure(HttpCall call, Exception e) {
                // The fragment path uses a different hide helper here than in onSuccess.
                if (fragment != null) MyFragment.hideBaseLoadingG(fragment); else activity.dismissLoading();
                ToastUtil.show(MyApp.appContext.getString(R.string.net_err));
        }

        /**
         * 功能描述:请求成功函数，重写该函数来处理请求成功的情况
         */
        @Override
        public void onSuccess(HttpCall call, String s) {
                // Loading is hidden before parsing, so it disappears even when the body is
                // malformed.
                if (fragment != null) MyFragment.hideBaseLoadingH(fragment); else activity.dismissLoading();
                try {
                        JSONObject jsonObject = new JSONObject(s);
                        String resCode = jsonObject.getString("ResCode");
                        // getString coerces a numeric ResCode to text, so both 0 and "0" in the
                        // JSON count as success.
                        if (resCode.equals("0")) {
                                ToastUtil.show("签到成功");
                                if (fragment != null) MyFragment.refreshScore(fragment); else EarnPointsActivity.refreshScore(activity);

                        } else {
                                UiHelper.showToastAppContext(MyApp.appContext, jsonObject.getString("ResMsg"));
                        }
                } catch (JSONException e) {
                        // Malformed JSON is printed and shown as a network error.
                        e.printStackTrace();
                        ToastUtil.show(MyApp.appContext.getString(R.string.net_err));
                }
        }
}
