/*
 * On failure reports a pay-order error to the activity; on success reloads the page and, when
 * ResCode is "0", reads the WeChat Pay fields from the nested WxPayRes JSON and starts payment
 * with them.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppPayCallback extends ResponseCallback{

    public final ShoppActivity activity;

    public ShoppPayCallback(ShoppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall httpCall, Exception e) {
        ShoppActivity.onPayOrderError(activity);
    }

    @Override
    public void onSuccess(HttpCall httpCall, String response) {
        // The reload happens before parsing, so it runs even when the body is malformed or the
        // code is not "0".
        ShoppActivity.reloadPage(activity);
        try {
            JSONObject object = new JSONObject(response);
            if ("0".equals(object.optString("ResCode")) ) {
                String result = object.optString("WxPayRes");
                // WxPayRes is itself a JSON string; if it is missing, optString yields "" and this
                // constructor throws, which the catch below only prints.
                JSONObject payRes = new JSONObject(result);
                String appid = payRes.optString("appid");
                String parentnerid = payRes.optString("partnerid");
                String prepayid = payRes.optString("prepayid");
                String packages = payRes.optString("package");
                String noncestr = payRes.optString("noncestr");
                String timestamp = payRes.optString("timestamp");
                String sign = payRes.optString("sign");
                ShoppActivity.startWxPay(activity, parentnerid,prepayid,packages,noncestr,timestamp,sign);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
