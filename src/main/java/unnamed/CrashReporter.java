/*
 * Keeps a process-wide reported flag and, while it is false, starts a new background thread that
 * runs CrashReportTask for each crash passed in.
 */
package unnamed;

import android.content.Context;

public class CrashReporter {

    public static boolean reported;
    public static Object lock = new Object();

    public static Object getLock() {
        return lock;
    }

    public static boolean isReported() {
        return reported;
    }

    public static boolean setReported(boolean reported) {
        return CrashReporter.reported = reported;
    }

    public static void reportCrash(Context context, Throwable throwable) {
        // This method never sets the flag itself; the flag changes only through setReported.
        if (!reported) {
            WalleLog.info("walle-crash", "report is " + reported);
            new Thread(new CrashReportTask(context, throwable)).start();
        }

    }
}
