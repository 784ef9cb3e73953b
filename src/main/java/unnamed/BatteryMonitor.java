/*
 * Keeps one lazily created monitor that listens for battery-change broadcasts through the
 * application context. getInstance(Context) must first run with a non-null context, because
 * register and unregister both use the static appContext stored there. Any failure in either call
 * is caught and sent to CrashReporter. The static registered flag changes only after the platform
 * call returns.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * 电量监控
 */
public class BatteryMonitor {
    public static final String TAG = "BatteryUtils";

    public BroadcastReceiver receiver;
    public static boolean registered = false;

    public static Context appContext;

    /**
     * The receiver is given this monitor when the instance is built, so the two are created
     * together and share one lifetime.
     */
    public BatteryMonitor() {
        receiver = new BatteryReceiver(this);
    }

    /**
     * The holder class creates INSTANCE on the first getInstance call, and class initialisation
     * makes that happen once.
     */
    private static class InstanceHolder {
        public static final BatteryMonitor INSTANCE = new BatteryMonitor();

        public static BatteryMonitor getInstance() {
            return INSTANCE;
        }
    }

    public static BatteryMonitor getInstance(Context context) {
        // Only the first non-null context is kept, and later ones are ignored. Its application
        // context is stored, so no Activity is held.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return InstanceHolder.getInstance();
    }

    public static Context getContext() {
        return appContext;
    }

    public synchronized void register() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            appContext.registerReceiver(receiver, intentFilter);
            registered = true;
        } catch (Throwable e) {
            CrashReporter.reportCrash(appContext, e);
        }
    }

    public synchronized void unregister() {
        try {
            appContext.unregisterReceiver(receiver);
            registered = false;
        } catch (Throwable e) {
            CrashReporter.reportCrash(appContext, e);
        }
    }

    public synchronized boolean isRegistered() {
        return registered;
    }
}
