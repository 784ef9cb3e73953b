/*
 * Adapts the Huawei multi-window state listener to MultiWindowManager's callback. A full-window
 * state is reported as leaving multi-window and any other state as entering it. The window-entered
 * and window-exited events are not passed on.
 */
package unnamed;

import com.huawei.android.app.HwMultiWindowEx;

public class MultiWindowStateListener implements HwMultiWindowEx.StateChangeListener {

    public final MultiWindowManager owner;
    public final MultiWindowManager.MultiWindowStateListener callback;

    public MultiWindowStateListener(MultiWindowManager owner, MultiWindowManager.MultiWindowStateListener callback) {
        this.owner = owner;
        this.callback = callback;
    }


    @Override
    public void onStateChanged(boolean isFullWindow) {

        if (isFullWindow) {
            callback.onExitMultiWindow();
        } else {
            callback.onEnterMultiWindow();
        }
    }

    @Override
    public void onWindowEntered() {

    }

    @Override
    public void onWindowExited() {

    }
}
