/*
 * Handles the response to the door-open request made from the voice chat screen. On failure it
 * only logs and shows a toast. On success it shows a toast, switches to MainActivity, stops the
 * ringtone and countdown, reports a call type and releases the RTC engine.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.main.activity.VoiceChatViewActivity;

import io.agora.rtc.RtcEngine;

public class VoiceChatCallback extends ResponseCallback {

    public final VoiceChatViewActivity activity;

    public VoiceChatCallback(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        LogUtil.logError("VoiceChatViewActivity", e); // Tag used in log
        ToastUtil.show("开门失败"); // Show failure toast
    }

    @Override
    public void onSuccess(HttpCall call, String responseBody) {
        LogUtil.log("VoiceChatViewActivity", responseBody); // Tag used in log
        ToastUtil.show("开门成功"); // Show success toast

        // finish() only schedules the activity's teardown, so the calls below still run against it
        // in this same callback.
        activity.finish(); // Finish the current activity
        Activity targetActivity = activity;
        Intent intent = new Intent(targetActivity, MainActivity.class);
        targetActivity.startActivity(intent);

        VoiceChatViewActivity.stopRingtoneOf(activity);
        VoiceChatViewActivity.cancelCountdownOf(activity);

        // Determine call type based on UI state
        if (activity.callAnswer.getVisibility() != View.VISIBLE) {
             // Call type "2" is sent when the answer control is hidden or gone, and "1" when it is
             // visible.
             VoiceChatViewActivity.sendCallTypeOf(activity, "2");
        } else {
             VoiceChatViewActivity.sendCallTypeOf(activity, "1");
        }

        // Release the RTC engine if present
        if (VoiceChatViewActivity.getRtcEngine(activity) != null) {
             VoiceChatViewActivity.leaveChannelOf(activity);
             VoiceChatViewActivity.setRtcEngine(activity, null);
        }
    }
}
