package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The share platforms by name: the name the share callbacks use for each ShareMedia, the package of
 * the app that shares to it, and callbacks waiting for the share SDK to be set up.
 */
public class SharePlatforms {
    public static final Map<String, PlatformCallback> callbacks = new LinkedHashMap<>();

    public static String getPlatformName(ShareMedia media) {
        return media == null ? null : media.name();
    }

    public static String getPackageName(ShareMedia media) {
        return media == null ? null : media.packageName;
    }

    public static void setCallback(String platformName, PlatformCallback callback) {
        callbacks.put(platformName, callback);
    }

    public static void invokeCallbacks() {
        for (Map.Entry<String, PlatformCallback> entry : callbacks.entrySet()) {
            entry.getValue().onReady(entry.getKey());
        }
    }
}
