/*
 * A Glide request listener for one photo pager page that hides the loading spinner and then shows
 * either the error label or the loaded image.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quaratia.accesscontrol.adapter.PhotoPagerAdapter;

import uk.co.senab.photoview.PhotoView;

public class ImageLoadListener implements RequestListener<String, GlideDrawable> {
    public final PhotoPagerAdapter photoPagerAdapter;
    public final SpinKitView loadingView;
    public final TextView errorView;
    public final PhotoView photoView;

    public ImageLoadListener(PhotoPagerAdapter photoPagerAdapter, SpinKitView loadingView, TextView errorView, PhotoView photoView) {
        this.photoPagerAdapter = photoPagerAdapter;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.photoView = photoView;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // Returning false lets Glide go on with its own failure handling for the target after the
        // error label is shown.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache,
                                   boolean isFirstResource) {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // The drawable is set on the PhotoView here, and returning true tells Glide the result is
        // handled so it does not also set it on the target.
        photoView.setImageDrawable(resource);
        return true;
    }

}
