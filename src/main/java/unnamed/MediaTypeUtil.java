/*
 * Parses a content-type string into an OkHttp MediaType, or null if it is malformed.
 */
package unnamed;

import okhttp3.MediaType;

public class MediaTypeUtil {
    public static MediaType parse(String type) {
        return MediaType.parse(type);
    }
}
