/*
 * Receives a block of bytes read from a Serial device.
 */
package unnamed;

import com.guo.android_extend.device.Serial;

public interface SerialListener {
	void onData(Serial serial, byte[] data);
}
