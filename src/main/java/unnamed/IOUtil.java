/*
 * Closes streams while swallowing IOException and logging a warning instead; a null argument is
 * ignored.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IOUtil {

    public static final String TAG = "IOUtil";

    public static void closeQuietly(InputStream inputStream) {
        // The cast selects the Closeable overload; without it this call would resolve to this same
        // method and recurse.
        closeQuietly((Closeable) inputStream);
    }

    public static void closeQuietly(OutputStream outputStream) {
        closeQuietly((Closeable) outputStream);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                AppLog.warn(IOUtil.TAG, "An exception occurred while closing the 'Closeable' object.");
            }
        }
    }

}
