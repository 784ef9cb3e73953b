/*
 * Captures a uid and a flag so that VoiceChatViewActivity.forwardUserMuteAudio can be called later
 * with the handler's activity, for example from a posted Runnable.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;

public class VoiceChatRunnable implements Runnable {
    /**
     * Holds the constructor's uid argument.
     */
    public final int roomId;
    public final boolean enabled;
    public final VoiceChatEventHandler host;

    public VoiceChatRunnable(VoiceChatEventHandler host, final int uid, final boolean enabled_) {
        this.host = host;
        this.roomId = uid;
        this.enabled = enabled_;
    }

    @Override
    public void run() {
        VoiceChatViewActivity.forwardUserMuteAudio(host.activity, roomId, enabled);
    }
}
