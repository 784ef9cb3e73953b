/*
 * Shows the picked feedback pictures in a RecyclerView, followed by one extra cell for adding
 * another picture. Both the row count and the view type come from the bitmaps list. A position
 * below its size is a picture row, and the position equal to its size is the add cell. Each
 * picture row gets a BitmapClickListener holding this adapter and its position. The add cell gets
 * a FeedbackImageClickListener holding the adapter. pickImage opens the system image chooser
 * through the hosting Activity.
 */
package com.quaratia.accesscontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;

import java.util.List;

import unnamed.BitmapClickListener;
import unnamed.FeedbackImageClickListener;

//问题反馈 图片Adapter
public class FeedbackAdapter extends RecyclerView.Adapter {

    public List<Bitmap> bitmaps;
    public Context context;
    public List<String> paths;

    public FeedbackAdapter(List<Bitmap> bitmaps, Context context , List<String> paths) {
        this.bitmaps = bitmaps;
        this.context = context;
        this.paths = paths;
    }

    public static List<Bitmap> getBitmaps(FeedbackAdapter adapter) {
        return adapter.bitmaps;
    }

    @Override
    public int getItemCount() {
        // The count is one more than the number of bitmaps, for the trailing add cell, so 3
        // bitmaps give 4 rows; a null list gives no rows at all.
        return bitmaps==null?0:bitmaps.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 bitmaps, positions 0 to 2 return type 0 and position 3 returns type 1, the add
        // cell.
        return (position==bitmaps.size())?1:0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.itemFeedbackIv.setImageBitmap(bitmaps.get(position));
            viewHolder.itemFeedbackIv.setOnClickListener(new BitmapClickListener(this,position));
        }else if(holder instanceof ViewHolder1) {
            ViewHolder1 holder1 = (ViewHolder1) holder;
            holder1.itemFeedbackAdd.setOnClickListener(new FeedbackImageClickListener(this));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_feedback_iv)
        public ImageView itemFeedbackIv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.item_feedback_add)
        public ImageView itemFeedbackAdd;
        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 builds a picture row; any other type builds the add cell.
        if(viewType==0){
            view = LayoutInflater.from(context).inflate(R.layout.item_feedback, null);
            return new ViewHolder(view);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.item_feedback1, null);
            return new ViewHolder1(view);
        }
    }

    /**
     * 打开相册
     */
    public void pickImage() {
        Intent intent;
        // API 19 and up use ACTION_OPEN_DOCUMENT and older releases use ACTION_GET_CONTENT; the
        // type set below limits both to images.
        boolean useKitkatWorkaround = Build.VERSION.SDK_INT >= 19;
        if (useKitkatWorkaround) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        }
        intent.setType("image/*");
        // Only an Activity can start another activity for a result, so any other context makes
        // this call do nothing. The picked image returns to that Activity's onActivityResult with
        // request code 2.
        if (Activity.class.isInstance(context)) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 2);
        }
    }

}
