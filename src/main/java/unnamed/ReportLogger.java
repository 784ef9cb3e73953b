package unnamed;

/**
 * Another name for the app's log ({@link Logger}); a report is logged as an error.
 */
public class ReportLogger extends Logger {
    public static void report(String tag, Object message) {
        error(tag, message);
    }
}
