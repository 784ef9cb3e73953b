package unnamed;

import android.os.Build;

/**
 * Tells which phone maker's system the app runs on, where the status bar needs that maker's call.
 */
public class RomUtils {
    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
