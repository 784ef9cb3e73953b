/*
 * Glide target that takes the decoded Bitmap and, once loading completes, sets it as the
 * background of the fl_parent view in the PassCheckActivity it was built with.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.main.activity.PassCheckActivity;

/**
 * Puts the loaded share background behind the password card of PassCheckActivity.
 */
public class ShareImageTarget extends SimpleTarget<Bitmap> {
    public final PassCheckActivity activity;

    public ShareImageTarget(PassCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // Wrapping the bitmap with the activity's resources gives the drawable the screen density;
        // the animation argument is ignored, so the background changes at once.
        activity.findViewById(R.id.fl_parent).setBackground(new BitmapDrawable(activity.getResources(), resource));
    }
}
