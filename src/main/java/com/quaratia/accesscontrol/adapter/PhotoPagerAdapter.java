/*
 * Pages through a list of photo URLs in a ViewPager, creating a fresh page for each position with
 * a zoomable PhotoView, a loading spinner and a reload label. As pages near the end of the list,
 * it asks a LoadMoreListener for more. The loadingMore flag holds back further requests until
 * addPhotos appends the next batch. The page view itself is the key returned by instantiateItem,
 * and isViewFromObject and destroyItem rely on that.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quaratia.accesscontrol.R;

import java.util.Collections;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import unnamed.ImageLoadListener;
import com.bumptech.glide.Glide;
import unnamed.PhotoTapListener;
import unnamed.ReloadClickListener;

public class PhotoPagerAdapter extends PagerAdapter {
    /**
     * Sets how close to the end a page must be to trigger loading. With 10 photos, positions 7, 8
     * and 9 satisfy position >= 10 - 3.
     */
    public static final int PRELOAD_COUNT = 3;

    public List<String> photos;
    public LoadMoreListener loadMoreListener;
    public Context context;
    public TapListener tapListener;

    /**
     * Set when onLoadMore is called and cleared only in addPhotos. setPhotos leaves it as it is.
     */
    public boolean loadingMore = false;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface TapListener {
        void onTap();
    }

    public PhotoPagerAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    public static TapListener getTapListener(PhotoPagerAdapter adapter) {
        return adapter.tapListener;
    }

    public static Context getContext(PhotoPagerAdapter adapter) {
        return adapter.context;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setTapListener(TapListener tapListener) {
        this.tapListener = tapListener;
    }

    /**
     * Appends to the current list in place, so that list must be mutable. After the Context-only
     * constructor, adding a non-empty list throws UnsupportedOperationException until setPhotos
     * supplies a mutable one.
     */
    public void addPhotos(List<String> photos) {
        this.photos.addAll(photos);
        notifyDataSetChanged();
        loadingMore = false;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public PhotoPagerAdapter(Context context) {
        this.context = context;
        this.photos = Collections.emptyList();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_photo_pager, null, false);
        PhotoView photoView = view.findViewById(R.id.iv_photo);
        SpinKitView loadingView = view.findViewById(R.id.loading_view);
        TextView reloadTv = view.findViewById(R.id.tv_reload);
        // With no listener set the flag stays false, so each later page near the end checks again.
        if (position >= photos.size() - PRELOAD_COUNT && !loadingMore) {
            if (loadMoreListener != null) {
                loadingMore = true;
                loadMoreListener.onLoadMore();
            }
        }
        String url = photos.get(position);
        // The same listener instance is handed to Glide and to ReloadClickListener.
        ImageLoadListener listener = new ImageLoadListener(this,loadingView, reloadTv, photoView);
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .error(R.drawable.pic_nor)
                .listener(listener)
                .into(photoView);
        photoView.setOnViewTapListener(new PhotoTapListener(this));
        reloadTv.setOnClickListener(
                new ReloadClickListener(this,reloadTv, loadingView, url, listener, photoView));
        // The view is added to the container before it is returned, as PagerAdapter requires of
        // instantiateItem. destroyItem later removes this same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public String getPhoto(int position) {
        return photos.get(position);
    }

    public String findPhoto(String photo) {
        for (String s : photos) {
            if (s.equals(photo)) {
                return s;
            }
        }
        return null;
    }

}
