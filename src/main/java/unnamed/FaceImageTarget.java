package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * The face photo on file, shown on the real-name screen once it has loaded.
 */
public class FaceImageTarget extends SimpleTarget<Bitmap> {
    public final RealNameVerCallback callback;

    public FaceImageTarget(RealNameVerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        callback.activity.faceBitmap = resource;
        callback.activity.realnameIv.setImageBitmap(resource);
    }
}
