/*
 * A Glide target that, once the image has loaded, sets the drawable as the background of
 * PwdUnlockActivity's mFlparent, with no animation.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quaratia.accesscontrol.ui.main.activity.PwdUnlockActivity;

/**
 * Puts the loaded share background behind the password card of PwdUnlockActivity.
 */
public class ImageLoadTarget extends SimpleTarget<GlideDrawable> {
    public final PwdUnlockActivity activity;

    public ImageLoadTarget(PwdUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // Glide hands over ready resources on the main thread, so setting the view's background
        // here is allowed.
        activity.mFlparent.setBackground(resource);
    }
}
