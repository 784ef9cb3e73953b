/*
 * Detects a swing of a sensor event's z-axis value from at or below -9.8 to at or above 9.8 and
 * reports it to the manager's callback. A negative manager state means idle and 0 means armed; the
 * arm time is kept in the manager so the swing can be timed.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class BuoySensorListener implements SensorEventListener {
    public final BuoyAutoHideManager manager;

    public BuoySensorListener(BuoyAutoHideManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        AppLog.info("BuoyAutoHideManager", "Received onSensorChanged Message");
        // Arms only from a negative state, so repeated low readings don't move the stored start
        // time forward.
        if (event.values[2] <= -9.8f && BuoyAutoHideManager.getState(manager) < 0) {
            BuoyAutoHideManager.setState(manager, 0);
            BuoyAutoHideManager.setTimestamp(manager, System.currentTimeMillis());
            return;
        }
        if (event.values[2] >= 9.8f && BuoyAutoHideManager.getState(manager) == 0) {
            BuoyAutoHideManager.setState(manager, -1);
            // The state is already reset, so a slow swing still needs a fresh low reading; e.g.
            // armed at 1000 ms and reversed at 4500 ms gives 3500 > 3000, so no callback.
            if (System.currentTimeMillis() - BuoyAutoHideManager.getTimestamp(manager) > 3000) {
                AppLog.debug("BuoyAutoHideManager", "Reverse time more than 3s.");
                return;
            }
            AppLog.debug("BuoyAutoHideManager", "mSensorCallback onSensorChanged");
            if (BuoyAutoHideManager.getCallback(manager) != null && BuoyAutoHideManager.isEnabled(manager)) {
                BuoyAutoHideManager.getCallback(manager).onReverseUp();
                AppLog.debug("BuoyAutoHideManager", "mSensorCallback onReverseUp");
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
