/*
 * Filter for the Matisse media picker that restricts GIF items. constraintTypes reports the GIF
 * formats it applies to. filter returns null to accept an item, or an IncapableCause carrying the
 * error_gif message to reject it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import com.quaratia.accesscontrol.R;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Animated Gif image file size
 */
public class GifSizeFilter extends MediaFilter {

    public int maxWidth;
    public int maxHeight;
    public int maxSize;

    public GifSizeFilter(int maxWidth, int maxHeight, int maxSizeInBytes) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public Set<ImageFormat> constraintTypes() {

        return new GifFormatSet(this);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items that needFiltering rejects are accepted without reading their dimensions.
        if (!needFiltering(context, item)) {
            return null;
        }

        Point size = MediaUtils.getImageSize(context.getContentResolver(), item.getContentUri());
        // Accepts only when both dimensions are at least maxWidth and maxHeight and the byte size
        // is at most maxSize. For example, with limits 320, 320 and 5 MB, a 400×400 GIF of 2 MB is
        // accepted and a 200×400 one is rejected.
        if (size.x >= maxWidth && size.y >= maxHeight && item.size <= maxSize) {
            return null;
        }

        // The message shows maxWidth and maxSize after conversion by MediaUtils.getSizeInMB.
        return new IncapableCause(
                1,
                context.getString(R.string.error_gif, Integer.valueOf(maxWidth),
                        String.valueOf(MediaUtils.getSizeInMB(maxSize))));
    }

}
