/*
 * Updates RegisterActivity's verification-code button on each countdown message, using the seconds
 * value carried in arg1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;

public class CountdownHandlerCallback implements Handler.Callback {
    public final RegisterActivity activity;

    public CountdownHandlerCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        // A positive arg1 shows the seconds left, with a greyed, unclickable button; for example,
        // arg1 5 shows "5秒后重发".
        if (message.arg1 > 0) {
            this.activity.regiserYzm.setText(message.arg1 + "秒后重发");
            this.activity.regiserYzm.setTextColor(ContextCompat.getColor(this.activity, R.color.font_color5));
            this.activity.regiserYzm.setClickable(false);
        }
        if (message.arg1 == 0) {
            this.activity.regiserYzm.setText("获取验证码");
            this.activity.regiserYzm.setTextColor(ContextCompat.getColor(this.activity, R.color.view_color10));
            this.activity.regiserYzm.setClickable(true);
        } else if (message.arg1 == -60) {
            RegisterActivity.stopCountdownFor(this.activity);
            RegisterActivity.setCode("0");
        }
        // 是否开启计时任务
        if (message.arg1 != -60) {
            RegisterActivity.startCountdownFor(this.activity);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
