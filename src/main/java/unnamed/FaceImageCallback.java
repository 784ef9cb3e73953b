package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;

/**
 * The resident's face photo loaded in AddHouseholdsActivity's details: the bitmap is kept on the
 * activity, and the image view shows it.
 */
public class FaceImageCallback implements RequestListener<String, Bitmap> {
    public final AddHouseholdsActivity activity;

    public FaceImageCallback(AddHouseholdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
        Logger.error(AddHouseholdsActivity.TAG, "face image e=" + e);
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache,
                                   boolean isFirstResource) {
        activity.bitmap = resource;
        return false;
    }
}
