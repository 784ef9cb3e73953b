package unnamed;

/**
 * Another name for the app's log ({@link Logger}).
 */
public class ErrorLog extends Logger {
}
