/*
 * Wraps SensorManager so a listener can be registered for the default sensor of a given type at
 * game-rate delivery, and later unregistered from every sensor it listens to.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorHelper {
	public SensorManager sensorManager;
	public SensorHelper(Context context){
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
	}
	public SensorHelper(SensorManager sensorManager){
		this.sensorManager = sensorManager;
	}
	public void registerSensor(int type,SensorEventListener listener){
		// getDefaultSensor returns null when the device has no sensor of this type.
		Sensor defaultSensor = sensorManager.getDefaultSensor(type);
		sensorManager.registerListener(listener, defaultSensor, SensorManager.SENSOR_DELAY_GAME);
    }
	public void unregisterSensor(SensorEventListener listener){
		sensorManager.unregisterListener(listener);
	}

}
