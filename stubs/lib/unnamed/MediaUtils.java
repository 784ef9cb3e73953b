// Stand-in for Matisse (com.zhihu.matisse): its photo size helpers, under the name this app's
// GifSizeFilter calls.
package unnamed;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class MediaUtils {
    /** The image's width and height in pixels, read from its header; 0 x 0 if it can't be read. */
    public static Point getImageSize(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return new Point(0, 0);
        }
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** Bytes in megabytes (1024 x 1024 bytes), to one decimal. */
    public static float getSizeInMB(long sizeInBytes) {
        return Math.round(sizeInBytes * 10f / (1024 * 1024)) / 10f;
    }
}
