package unnamed;

/**
 * Where {@link Logger} writes its errors.
 */
public interface Logger2 {
    void error(String tag, String message);
}
