/*
 * Shows a list of certificate image URLs as item_merchant_details_cert rows, each a
 * RoundedImageView loaded by Glide with pic_nor as the fallback. On every bind the image gets a
 * new PhotoClickListener built with this adapter, the full URL list and the row's position. The
 * static getContext exposes the stored context to code outside the class.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.LogUtil;
import unnamed.PhotoClickListener;

public class MerchantDetailsCertAdapter extends RecyclerView.Adapter {
    public final String tag = MerchantDetailsCertAdapter.class.getSimpleName();

    public Context context;
    public List<String> imageUrls;

    public MerchantDetailsCertAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;

        LogUtil.log(tag, "list=" + imageUrls);
    }

    //供监听器类访问
    public static Context getContext(MerchantDetailsCertAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The position is taken from the list that getItemCount measured, so the list should not
        // change size without notifying the adapter.
        String imgUrl = imageUrls.get(position);
        LogUtil.log(tag, "url=" + imgUrl);
        // A null or empty URL skips Glide and shows pic_nor directly. Any other URL shows pic_nor
        // while loading and again if loading fails, and dontAnimate makes the loaded image appear
        // without a transition.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context)
                    .load(imgUrl)
                    .dontAnimate()
                    .error(R.drawable.pic_nor)
                    .placeholder(R.drawable.pic_nor)
                    .into(viewHolder.imgIv);
        } else {
            viewHolder.imgIv.setImageResource(R.drawable.pic_nor);
        }
        // The cast requires imageUrls to be an ArrayList, and any other List type throws
        // ClassCastException here. A new listener on each bind keeps the position current when the
        // holder is reused.
        viewHolder.imgIv.setOnClickListener(new PhotoClickListener(this,(ArrayList)imageUrls,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the row gets default layout params from the layout manager rather
        // than from a parent.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_merchant_details_cert, null);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_merchant_details_img_iv)
        public RoundedImageView imgIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
