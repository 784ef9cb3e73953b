/*
 * Supplies banner pages to a looping RollPagerView, one ImageView per URL string in the JSONArray.
 * Each page is a new full-size, center-cropped ImageView filled by Glide. getRealCount reports the
 * number of URLs to the loop adapter base.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaratia.accesscontrol.R;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class HomePageAdapter extends LoopPagerAdapter {
    public JSONArray imageUrls;
    public Context context;


    public HomePageAdapter(RollPagerView viewPager, Context context, JSONArray imageUrls) {
        super(viewPager);
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // If the element cannot be read, imageUrl stays null, Glide is given null, and the page is
        // still returned.
        String imageUrl = null;
        try {
            imageUrl = (String) imageUrls.get(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The image is cached on disk but skips the memory cache, and the banner drawable is shown
        // while it loads.
        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(R.drawable.banner).centerCrop().into(view);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getRealCount() {
        // imageUrls must be non-null, since its length is read directly.
        return imageUrls.length();
    }
}
