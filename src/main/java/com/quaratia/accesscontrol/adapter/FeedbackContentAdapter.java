/*
 * Lists feedback pictures given as a JSONArray of image URLs, with one ImageView per element that
 * Glide loads. The row count is the array length, or zero for a null array.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;

import org.json.JSONArray;
import org.json.JSONException;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class FeedbackContentAdapter extends RecyclerView.Adapter{
    public Context context;
    public JSONArray items;

    public FeedbackContentAdapter(Context context , JSONArray items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount(){
        return items==null?0:items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position){
        ViewHolder viewHolder = (ViewHolder)holder;
        try {
            // Each element must be a String URL. get throws JSONException when there is no value
            // at the position, and that exception is only printed.
            String url = (String)items.get(position);
            // Glide caches both the original and the resized image on disk but skips the memory
            // cache, crops the image to fill the view, and shows the pic drawable until loading
            // finishes.
            Glide.
                    with(context).
                    load(url).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    skipMemoryCache(true).
                    centerCrop().
                    placeholder(R.drawable.pic).
                    into(viewHolder.itemFeedbackContentIv);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_feedback_content_iv)
        public ImageView itemFeedbackContentIv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_iv, null);
        return new ViewHolder(view);
    }
}
