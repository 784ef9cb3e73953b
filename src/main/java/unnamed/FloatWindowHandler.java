/*
 * Runs float-window work on the looper it is given and dispatches by message code to
 * FloatWindowManager. Code 1 resets and refreshes the window, 2 reloads the config, 3 shows a
 * failure toast, 1001 removes the float and 1002 updates the UI. Any other code is only logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class FloatWindowHandler extends Handler {

    public final FloatWindowManager manager;

    public FloatWindowHandler(FloatWindowManager manager, Looper mainLooper) {
        super(mainLooper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {

        AppLog.log("FloatWindowManager", "handleMessage:" + msg.what);
        int what = msg.what;
        if (1 == what) {
            // Code 1 does nothing when no float window exists.
            if (null != FloatWindowManager.getFloatWindow(manager)) {
                FloatWindowManager.getFloatWindow(manager).reset();
                FloatWindowManager.getFloatWindow(manager).refresh();
            }
        } else if (2 == what) {
            FloatWindowManager.loadConfig(manager);
        } else if (3 == what) {
            Toast.makeText(manager.context, ResourceHelper.getStringId("c_buoycircle_floatwindow_click_fail_toast"), Toast.LENGTH_LONG).show();
        } else if (1001 == what) {
            FloatWindowManager.removeFloat(manager);
        } else if (1002 == what) {
            FloatWindowManager.updateUi(manager);
        }
    }
}
