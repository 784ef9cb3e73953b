// Stand-in for Umeng's SDK set-up (com.umeng.commonsdk) under the name this app uses. There is no
// Umeng service here: the settings are only kept.
package unnamed;

import android.content.Context;

public class UmengSdk {
    static boolean debug;
    static String appKey;
    static String channel;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }
}
