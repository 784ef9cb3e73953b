package unnamed;

import android.os.Build;

/**
 * Which vendor system the phone runs.
 */
public class RomUtils {
    /** Meizu's Flyme names itself in the build's display id. */
    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
