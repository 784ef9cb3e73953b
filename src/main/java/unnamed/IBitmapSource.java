package unnamed;

import android.graphics.Bitmap;

/**
 * Something that holds a bitmap it can hand out.
 */
public interface IBitmapSource {

    Bitmap getBitmap();
}
