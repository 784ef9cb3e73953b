/*
 * Receives payment data from a web page as a JSON string and starts the matching payment in
 * ShoppActivity. It shows a message and stores out_trade_no as the pay order id. Type "0" then
 * creates a WeChat order from body, order id and total fee, and type "1" requests an Alipay order
 * by order id.
 */
package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResultCallback2 implements ValueCallback<String> {
    public final ShoppActivity activity;
    public PayResultCallback2( ShoppActivity  activity) {
        this.activity=activity;
    }


    @Override
    public void onReceiveValue(String value) {
        ShoppActivity.showMessage(activity, "打开支付中");
        //h5回调支付数据
        Log.d(ShoppActivity.getTag(), "onReceiveValue123: " + value);
        try {
            JSONObject jsonObject = new JSONObject(value);
            String type = jsonObject.optString("type");
            String body = jsonObject.optString("body");
            // The order id is stored before branching, and both payment paths read it back from
            // the activity.
            ShoppActivity.setPayOrderId(activity,jsonObject.optString("out_trade_no"));
            String totalFee = jsonObject.optString("total_fee");
            if ("0".equals(type)) {
                //微信支付参数回调
                ShoppActivity.createWxOrder(activity,body, ShoppActivity.getPayOrderId(activity),totalFee);
            } else if ("1".equals(type)) {
                //支付宝支付
                ShoppActivity.requestAlipayOrder(activity,ShoppActivity.getPayOrderId(activity));
            }
        } catch (JSONException e) {
            // Unparsable input fails before the order id is set, so nothing is stored and no
            // payment starts; the message has already been shown.
            e.printStackTrace();
        }
    }
}
