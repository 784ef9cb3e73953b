package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image loader: Glide. with(context).load(url or resource id)...into(imageView).
 */
public class ImageLoader2 {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager withContext(Context context) {
        return Glide.with(context);
    }

    public static RequestManager withActivity(Context activity) {
        return Glide.with(activity);
    }
}
