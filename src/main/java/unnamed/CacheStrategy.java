package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategies under the name the screens use. */
public class CacheStrategy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
}
