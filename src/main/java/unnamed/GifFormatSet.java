/*
 * A set holding exactly one entry, ImageFormat.GIF, built for a GifSizeFilter that is kept as
 * owner.
 */
package unnamed;

import java.util.HashSet;

public class GifFormatSet extends HashSet<ImageFormat> {
    public final GifSizeFilter owner;

    public GifFormatSet(GifSizeFilter filter) {
        owner = filter;

        add(ImageFormat.GIF);
    }
}
