/*
 * Runs an Alipay payment for ShoppActivity and posts the result map to the activity's handler as a
 * message with what set to 1.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

import java.util.Map;

public class PayRunnable implements Runnable {
    public final ShoppActivity activity;
    public final String orderInfo;

    public PayRunnable(ShoppActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 waits for the payment to finish, so run() must not run on the main thread. The
        // true argument asks the SDK to show its loading view.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        ShoppActivity.getHandler(activity).sendMessage(msg);
    }
}
