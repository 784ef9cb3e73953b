/*
 * Starts two background jobs from the application context. Each job is guarded by its own static
 * flag, so repeated init calls start it at most once. init runs the station setup before the
 * tracking setup. Both methods are synchronized on the class and catch every throwable, logging or
 * reporting it instead of passing it on.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 在工作线程中启动跟踪任务，每个任务只启动一次。
 */
public class TrackingInitializer {
    /**
     * Guards initTracking. It becomes true on the first call where the tp_tp flag is on and the
     * context is non-null.
     */
    public static boolean stationStarted = false;
    /**
     * Guards initStationTracking. It is set once a non-null context has started the station
     * thread.
     */
    public static boolean trackingStarted = false;

    /**
     * 开关打开且当前为主进程时，启动跟踪线程。
     */
    public static synchronized void initTracking(Context context) {
        try {
            if (FeatureFlags.isEnabled("tp_tp") && context != null && !stationStarted) {
                String procName = ProcessUtils.getCurrentProcessName(context);
                String pkgName = context.getPackageName();
                if (!TextUtils.isEmpty(procName) && !TextUtils.isEmpty(pkgName)) {
                    // The thread starts only in the process whose name equals the package name. In
                    // any other process the flag is still set, so that process never retries.
                    if (procName.equals(pkgName)) {
                        new Thread(new TrackingRunnable(context)).start();
                    }
                }
                stationStarted = true;
            }

        } catch (Throwable e) {
            CrashReporter.reportCrash(context, e);
        }
    }

    /**
     * 启动基站线程，并在开关打开时启动基站管理。
     */
    public static synchronized void initStationTracking(Context context) {
        try {
            if (context != null && !trackingStarted) {
                new Thread(new StationRunnable(context)).start();

                // A failure here is only logged. trackingStarted is still set, and the thread
                // started above keeps running.
                try {
                    if (!StationManager.getInstance(context).isRunning()) {
                        if (FeatureFlags.isEnabled("inner_bstn")) {
                            StationManager.getInstance(context).start();
                        }
                    }
                } catch (Throwable e) {
                    WalleLog.log("internal", "get station is null ");
                }

                trackingStarted = true;
            }
        } catch (Throwable e) {
            WalleLog.log("internal", "e is " + e.getMessage());
            CrashReporter.reportCrash(context, e);
        }
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }

        // The application context is passed down, so the started threads and managers never hold
        // the caller's Activity.
        Context appContext = context.getApplicationContext();
        initStationTracking(appContext);
        initTracking(appContext);
    }
}
