package unnamed;

import android.util.Log;

/**
 * The app's log, written to Logcat. The message may be any object; a Throwable is written with its
 * stack trace. Errors go through {@link LogcatLogger}. LogUtil, AppLog, ErrorLog, ReportLogger and
 * WalleLog are the same log under other names.
 */
public class Logger {
    private static final Logger2 ERRORS = new LogcatLogger();

    protected Logger() {
    }

    public static void v(String tag, Object message) {
        Log.v(tag, text(message));
    }

    public static void d(String tag, Object message) {
        Log.d(tag, text(message));
    }

    public static void debug(String tag, Object message) {
        d(tag, message);
    }

    public static void log(String tag, Object message) {
        d(tag, message);
    }

    public static void i(String tag, Object message) {
        Log.i(tag, text(message));
    }

    public static void info(String tag, Object message) {
        i(tag, message);
    }

    public static void logMessage(String tag, Object message) {
        i(tag, message);
    }

    public static void w(String tag, Object message) {
        Log.w(tag, text(message));
    }

    public static void warn(String tag, Object message) {
        w(tag, message);
    }

    public static void e(String tag, Object message) {
        ERRORS.error(tag, text(message));
    }

    public static void error(String tag, Object message) {
        e(tag, message);
    }

    public static void error(String tag, Object message, Throwable t) {
        e(tag, text(message) + '\n' + Log.getStackTraceString(t));
    }

    public static void logError(String tag, Object message) {
        e(tag, message);
    }

    public static void logException(String tag, Object message) {
        e(tag, message);
    }

    private static String text(Object message) {
        return message instanceof Throwable ? Log.getStackTraceString((Throwable) message) : String.valueOf(message);
    }
}
