/*
 * Logger2 implementation that writes error messages to Android logcat through Log.e.
 */
package unnamed;

import android.util.Log;

public class LogcatLogger implements Logger2 {
    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
