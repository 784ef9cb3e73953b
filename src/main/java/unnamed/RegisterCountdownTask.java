/*
 * A timer task that lowers the register screen's countdown and posts the new value, as arg1 of a
 * pooled Message, to the activity's handler, so the UI change runs on the handler's thread instead
 * of the timer thread.
 */
package unnamed;

import android.os.Message;

import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;

import java.util.TimerTask;

public class RegisterCountdownTask extends TimerTask {
    public final RegisterActivity activity;

    public RegisterCountdownTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RegisterActivity.decrementCountdown(activity);
        Message m = Message.obtain();
        m.arg1 = RegisterActivity.getCountdown(activity);
        RegisterActivity.getHandler(activity).sendMessage(m);
    }
}
