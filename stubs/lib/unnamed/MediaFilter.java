// Stand-in for Matisse (com.zhihu.matisse): its media filter, under the name this app's GifSizeFilter
// extends. A filter looks only at items of its own formats and says why it rejects one.
package unnamed;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class MediaFilter {
    public abstract Set<ImageFormat> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    public boolean needFiltering(Context context, Item item) {
        for (ImageFormat format : constraintTypes()) {
            if (format.mimeType.equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
