/*
 * When run, shows the stored message as a long toast using the activity's application context; as
 * a Runnable it can be posted to another thread's queue.
 */
package unnamed;

import android.widget.Toast;

import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;

public class ToastRunnable implements Runnable {
    public final VoiceChatViewActivity activity;
    public final String message;

    public ToastRunnable(VoiceChatViewActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
