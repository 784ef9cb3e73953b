/*
 * Handles the HTTP reply to a member-id request made from MainActivity. Failures are only logged;
 * a successful JSON reply with ResCode "0" stores membershipid in SharedPrefs. When the activity
 * already holds both a product id and an active goods id, it then opens ShoppActivity with both.
 */
package unnamed;

import android.text.TextUtils;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberIdCallback2  extends ResponseCallback {
    public final MainActivity activity;
    public MemberIdCallback2(MainActivity  activity) {
        this.activity=activity;
    }


    @Override
    public void onFailure(HttpCall call, Exception exception) {
        Logger.logException("MainActivity" ,  exception);
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Logger.log("MainActivity" ,  "getMemberId" + response);

        // The reply of a canceled call is ignored after logging, so nothing is stored and no
        // screen opens.
        if (call.isCanceled()) {
            Logger.e("MainActivity" ,   "getMemberId is cancel");
            return;
        }
        try {

            JSONObject jsonObject = new JSONObject(response);
            String resCode =  jsonObject.optString("ResCode");
               if(  "0".equals(resCode)){
                String  memberId =  jsonObject.optString("membershipid");
                SharedPrefs.getInstance().putString("membershipid" ,memberId);
                   // Both ids must be non-empty; if either is missing the member id is still
                   // stored, but no screen opens.
                   if(!TextUtils.isEmpty(MainActivity.getActiveGoodsId(activity))&&!TextUtils.isEmpty(MainActivity.getProductId(activity))){
                       ShoppActivity.start2(activity,4,MainActivity.getProductId(activity),MainActivity.getActiveGoodsId(activity));
                   }
            }

        } catch (JSONException e) {
            // Malformed JSON is only printed; nothing is stored and no screen opens.
            e.printStackTrace();
        }
    }
}
