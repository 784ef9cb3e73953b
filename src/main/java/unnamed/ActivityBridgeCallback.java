/*
 * Keeps a weak handle to the bridged activity and closes that activity once a result comes back.
 * onBridgeActivityCreate must run first to set the reference. Before that, or after the activity
 * has been collected, onBridgeActivityResult does nothing but still reports true.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import java.lang.ref.WeakReference;

public class ActivityBridgeCallback implements BridgeActivityListener {
    /**
     * Weak, so this callback does not keep the activity alive; it stays null until
     * onBridgeActivityCreate runs.
     */
    public WeakReference<Activity> activityRef;

    private Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    @Override
    public void onBridgeActivityCreate(Activity activity) {
        activityRef = new WeakReference<>(activity);
        ActivityCollector.register(activity);
    }

    @Override
    public boolean onBridgeActivityResult(int requestCode, int resultCode, Intent resultData) {
        Activity activity = getActivity();
        if (activity == null) return true;

        // 这里因为有结果了, 就finish掉
        activity.finish();
        return true;
    }

    @Override
    public void onBridgeConfigurationChanged() {

    }

    @Override
    public void onBridgeActivityDestroy() {

    }

    @Override
    public int getBridgeType() {
        return 0;
    }

    @Override
    public void onKeyUp(int keyCode, KeyEvent event) {

    }

}
