/*
 * Handler for the voice chat screen that acts on a message's arg1. Zero stops the ringtone and
 * countdown, sends call type "1", finishes the screen and opens the main activity. Any other value
 * starts the countdown.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;

public class VoiceChatHandler extends Handler {
	public final VoiceChatViewActivity activity;

    public VoiceChatHandler(VoiceChatViewActivity voiceChatViewActivity) {
		activity = voiceChatViewActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 == 0) {
            VoiceChatViewActivity.stopRingtoneOf(activity);
            VoiceChatViewActivity.cancelCountdownOf(activity);
            VoiceChatViewActivity.sendCallTypeOf(activity, "1");
            // finish only schedules the close, so the activity can still launch the main screen on
            // the next line.
            activity.finish();
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            VoiceChatViewActivity.startCountdownOf(activity);
        }
    }
}
