/*
 * Receives a string value through Android's ValueCallback for ShoppActivity and only logs it,
 * under the activity's tag, as the pay result.
 */
package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class PayResultCallback implements ValueCallback<String> {
   public final ShoppActivity act;
   @Override
   public void onReceiveValue(String s) {
      //支付结果回调
      Log.d(ShoppActivity.getTag(), "getPayResultValue: " + s);
   }

   public PayResultCallback(ShoppActivity activity) {
      this.act = activity;
   }
}
