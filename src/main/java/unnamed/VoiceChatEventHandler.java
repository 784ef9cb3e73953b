package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The voice engine's events for the call screen: a mute change of the other side is shown on the
 * main thread.
 */
public class VoiceChatEventHandler extends IRtcEngineEventHandler {
    public final VoiceChatViewActivity activity;

    public VoiceChatEventHandler(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        activity.runOnUiThread(new VoiceChatRunnable(this, uid, muted));
    }
}
