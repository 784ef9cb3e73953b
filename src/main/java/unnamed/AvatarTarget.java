/*
 * Glide target that puts the decoded bitmap straight into ViewTenantsActivity's avatar view when
 * loading finishes.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quaratia.accesscontrol.ui.main.activity.ViewTenantsActivity;

/**
 * Shows the loaded face photo in ViewTenantsActivity's round image view.
 */
public class AvatarTarget extends SimpleTarget<Bitmap> {
    public final ViewTenantsActivity activity;

    public AvatarTarget(ViewTenantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // Each bitmap Glide delivers replaces whatever image the view held before.
        activity.addhouseholdsIv.setImageBitmap(resource);
    }
}
