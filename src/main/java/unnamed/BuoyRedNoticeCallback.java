/*
 * Handles the reply to a red-notice query by parsing its JSON data. When hasNewRedNotice is 1, it
 * shows the new notice on the float window's context, restarts the auto-hide timer and refreshes
 * the buoy. A null reply is ignored, and a malformed reply only gets an error log.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class BuoyRedNoticeCallback
    implements RequestTask.TaskCallback{
  public final FloatWindowManager floatWindow;

  public BuoyRedNoticeCallback(FloatWindowManager floatWindow){
    this.floatWindow = floatWindow;
  }

  @Override
  public void onFinished(int result, String data) {
    if (data == null) {
      return ;
    }

    try {
      AppLog.info("FloatWindowManager", "getBuoyNewRedNotice result:" + result + ", data:" +
          data);
      JSONObject js = new JSONObject(data);
      int hasNewRedNotice = js.getInt("hasNewRedNotice");
      // Any other value, including 0, leaves the buoy unchanged; a missing key throws
      // JSONException and is only logged.
      if (1 == hasNewRedNotice) {
        BuoyNoticeManager.getInstance().showNewNotice(floatWindow.context, FloatWindowManager.getNoticeTag(floatWindow));
        BuoyAutoHideManager.getInstance().resetTimer();
        FloatWindowManager.refreshBuoy(floatWindow);
      }
    } catch (JSONException e) {
      AppLog.error("FloatWindowManager", "getBuoyRed new message meet JSONException");
    }
  }
}
