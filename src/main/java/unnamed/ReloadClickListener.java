/*
 * Retries a failed photo load in a PhotoPagerAdapter page: the click hides the reload text, shows
 * the spinner and sends the Glide load again with the listener it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.PhotoPagerAdapter;

import uk.co.senab.photoview.PhotoView;
import com.bumptech.glide.Glide;

/**
 * "Reload" on a photo page that failed: the spinner shows again and the photo is loaded once more.
 */
public class ReloadClickListener implements View.OnClickListener {
    public final PhotoPagerAdapter adapter;
    public final TextView reloadTv;
    public final SpinKitView loadingView;
    /**
     * The address each retry loads.
     */
    public final String url;
    public final ImageLoadListener listener;
    public final PhotoView photoView;

    public ReloadClickListener(PhotoPagerAdapter adapter, TextView reloadTv, SpinKitView loadingView, String url,
                               ImageLoadListener listener, PhotoView photoView) {
        this.adapter = adapter;
        this.reloadTv = reloadTv;
        this.loadingView = loadingView;
        this.url = url;
        this.listener = listener;
        this.photoView = photoView;
    }

    @Override
    public void onClick(View v) {
        reloadTv.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // The url and listener are the same on every retry; if this attempt fails as well, pic_nor
        // is shown in the PhotoView.
        Glide.with(PhotoPagerAdapter.getContext(adapter))
                .load(url)
                .dontAnimate()
                .error(R.drawable.pic_nor)
                .listener(listener)
                .into(photoView);
    }
}
