/*
 * Feeds sensor events into SensorCollector's shared counters. The first 15 events are dropped and
 * the next 20 have their values copied into the sample list. The event that adds the 20th sample
 * also records a timestamp for the current phase and hands off the collected samples.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class SensorSampleListener implements SensorEventListener {
    @Override
    public void onSensorChanged(final SensorEvent event) {
        // Skip the first events, then collect a fixed number of samples
        if (SensorCollector.getSkipCount() < 15) {
            SensorCollector.incrementSkipCount();
            return;
        }
        if (SensorCollector.getSampleCount() < 20) {
            SensorCollector.incrementSampleCount();
            // The values are cloned because the framework may reuse the event's array for later
            // events.
            SensorCollector.getSamples().add(event.values.clone());
        }
        // This block raises the count to 21, so it runs only once; later events pass through both
        // checks without effect.
        if (SensorCollector.getSampleCount() == 20) {
            SensorCollector.incrementSampleCount();
            if (SensorCollector.getPhase() == 1) {
                SensorCollector.setFirstSampleTime(System.currentTimeMillis());
            }
            if (SensorCollector.getPhase() == 2) {
                SensorCollector.setSecondSampleTime(System.currentTimeMillis());
            }
            SensorCollector.onSamplesCollected();
            SensorCollector.finishCollection();
        }
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }
}
