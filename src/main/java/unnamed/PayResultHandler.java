/*
 * Handler callback for payment results in ShoppActivity. A message with what 1 carries a result
 * map that PayResult wraps. A status of "9000" shows a success toast and reports 0 to the
 * activity; any other status shows a failure toast and reports 1.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.quaratia.accesscontrol.mode.PayResult;
import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

import java.util.Map;

public class PayResultHandler implements Handler.Callback {
    public final ShoppActivity activity;

    public PayResultHandler(ShoppActivity shoppActivity) {
        this.activity = shoppActivity;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            PayResult payResult = new PayResult((Map) msg.obj);
            String resultInfo = payResult.getResult();
            resultInfo = payResult.getResultStatus();
            if (TextUtils.equals(resultInfo, "9000")) {
                ToastUtil.show("支付成功");
                ShoppActivity.notifyPayStatus(this.activity, 0);
            } else {
                ToastUtil.show("支付失败");
                ShoppActivity.notifyPayStatus(this.activity, 1);
            }
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
