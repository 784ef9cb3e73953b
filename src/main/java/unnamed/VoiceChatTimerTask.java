/*
 * Runs once per timer tick. It lowers the activity's remaining seconds and posts the new count in
 * arg1 of a message to the activity's handler, whose thread then handles the message.
 */
package unnamed;

import android.os.Message;

import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;

import java.util.TimerTask;

public class VoiceChatTimerTask extends TimerTask {
    public final VoiceChatViewActivity activity;

    public VoiceChatTimerTask(VoiceChatViewActivity voiceChatViewActivity) {
        super();
        this.activity=voiceChatViewActivity;
    }

    @Override
    public void run() {
        // The count is lowered before it is read, so each message carries the value after this
        // tick.
        VoiceChatViewActivity.decrementRemainingSeconds(activity);
        // Message.obtain reuses a pooled message when one is free; only arg1 is set.
        Message msg = Message.obtain();
        msg.arg1 = VoiceChatViewActivity.getRemainingSeconds(activity);
        VoiceChatViewActivity.getHandler(activity).sendMessage(msg);
    }
}
