/*
 * Fills one vote card per VoteListMode.VoteModelListBean for a list view built on BaseListAdapter.
 * getView inflates item_vote and binds a ViewHolder to it. It then picks a background image from
 * the position and styles the state label, bar and counters as open or finished according to the
 * bean's state. Finally it sets the title and tallies and attaches a VoteClickListener with this
 * adapter, the position and the holder. nextHighlightIndex is static, so changing it affects every
 * VoteAdapter instance.
 */
package com.quaratia.accesscontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.VoteListMode;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.VoteClickListener;

/**
 * 表决适配器
 */

public class VoteAdapter extends BaseListAdapter<VoteListMode.VoteModelListBean> {
   /**
    * Holds the same list object that was handed to the base constructor.
    */
   public List<VoteListMode.VoteModelListBean> items2;
    /**
     * Start of the every-third-row background; with a value of 3, the first highlighted position
     * is 2.
     */
    public static int nextHighlightIndex = 3;
    public VoteAdapter(Activity context, List<VoteListMode.VoteModelListBean> items) {
        super(context, items);
        items2=items;
    }

    /**
     * Resource lookup for the drawables used in getView, taken from the base adapter's
     * getResources2.
     */
    public Resources getResources() {
        return getResources2();
    }

    /**
     * Static access to the adapter's context; contextFromAdapter below returns the same value.
     */
    public static Context contextFrom(VoteAdapter adapter) {
        return adapter.getContext();
    }

    public static Context contextFromAdapter(VoteAdapter adapter) {
        return adapter.getContext();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VoteListMode.VoteModelListBean bean = getItem(position);
        View vi;
        ViewHolder holder;
        // A new row is inflated on every call rather than reusing convertView, so no styling from
        // an earlier row carries over.
        vi = inflate(R.layout.item_vote,parent);
        holder = new ViewHolder(vi);
        vi.setTag(holder);
        // The bar only displays the vote split; disabling it stops the user from dragging it.
        holder.progress.setEnabled(false);
        // Logs "a0" for even positions and "a1" for odd ones.
        String tag="a"+(position%2);
        Log.i("tag",tag);
        // Even rows get pic_vote02 and odd rows get pic_vote04. Each time an image is set, the
        // image's tag is set to the same drawable id.
        if(position%2==0){
            holder.bgImg.setImageResource(R.drawable.pic_vote02);
            holder.bgImg.setTag(R.drawable.pic_vote02);
        }if(position%2==1){
            holder.bgImg.setImageResource(R.drawable.pic_vote04);
            holder.bgImg.setTag(R.drawable.pic_vote04);
        }
        // Positions 2, 5, 8… get pic_vote05 whatever order they are drawn in, including when a
        // row is drawn again after scrolling back or a refresh.
        if(position>=nextHighlightIndex-1&&(position-(nextHighlightIndex-1))%3==0){
            holder.bgImg.setImageResource(R.drawable.pic_vote05);
            holder.bgImg.setTag(R.drawable.pic_vote05);
        }



        // State "0" shows 进行中 and "1" shows 未开始, and both get the blue label with the colored bar
        // and icons. Any other state is treated as ended and gets a grey label with the _pre and
        // _end drawables.
        if(bean.getState().equals("0")||bean.getState().equals("1")){
            if(bean.getState().equals("0")){
                holder.stateText.setText("进行中");
            }else if(bean.getState().equals("1")){
                holder.stateText.setText("未开始");
            }
            holder.stateText.setBackgroundColor(Color.parseColor("#5CBAF5"));
            holder.progress.setProgressDrawable(getResources().getDrawable(R.drawable.seek_bar_progress));
            holder.progress.setThumb(getResources().getDrawable(R.drawable.vs));
            holder.agreeImg.setImageDrawable(getResources().getDrawable(R.drawable.green_man));
            holder.disagreeImg.setImageDrawable(getResources().getDrawable(R.drawable.red_man));
            holder.agreeText.setTextColor(Color.parseColor("#D71818"));
            holder.totalText.setTextColor(Color.parseColor("#D71818"));
            holder.disagreeText.setTextColor(Color.parseColor("#D71818"));
        }else{
            holder.stateText.setText("已结束");
            holder.stateText.setBackgroundColor(Color.parseColor("#999999"));
            holder.progress.setProgressDrawable(getResources().getDrawable(R.drawable.seek_bar_progress_end));
            holder.progress.setThumb(getResources().getDrawable(R.drawable.vs_pre));
            holder.agreeImg.setImageDrawable(getResources().getDrawable(R.drawable.green_pre));
            holder.disagreeImg.setImageDrawable(getResources().getDrawable(R.drawable.red_pre));
            holder.agreeText.setTextColor(Color.parseColor("#666666"));
            holder.totalText.setTextColor(Color.parseColor("#666666"));
            holder.disagreeText.setTextColor(Color.parseColor("#666666"));
        }

        holder.titleText.setText(bean.getActiontitle());
        // With no votes on either side, the bar is set to 50 of 100 so the thumb sits in the
        // middle. Otherwise 3 support and 1 oppose give a max of 4 and a progress of 3, three
        // quarters along.
        if(bean.getSupportcount()==0&&bean.getOpposecount()==0){
            holder.progress.setMax(100);
            holder.progress.setProgress(50);
        }else{
            holder.progress.setMax(bean.getSupportcount()+bean.getOpposecount());
            holder.progress.setProgress(bean.getSupportcount());
        }
        holder.agreeText.setText(bean.getSupportcount()+"");
        // The total also counts waivers, so 3 support, 1 oppose and 2 waivers show 6 while the bar
        // spans only 4.
        holder.totalText.setText((bean.getSupportcount()+bean.getWaivercount()+bean.getOpposecount())+"");
        holder.disagreeText.setText(bean.getOpposecount()+"");
        holder.view.setOnClickListener(new VoteClickListener(this,position,holder));

        return vi;
    }
    /**
     * A plain holder for list rows, not a RecyclerView holder. Its constructor has ButterKnife
     * fill the annotated fields from the row, which throws if a required view is missing.
     */
    public static class ViewHolder {
        @BindView(R.id.bg_img)
        public ImageView bgImg;
        @BindView(R.id.state_text)
        public TextView stateText;
        @BindView(R.id.title_text)
        public TextView titleText;
        @BindView(R.id.agree_img)
        public ImageView agreeImg;
        @BindView(R.id.disagree_img)
        public ImageView disagreeImg;
        @BindView(R.id.progress)
        public SeekBar progress;
        @BindView(R.id.agree_text)
        public TextView agreeText;
        @BindView(R.id.total_text)
        public TextView totalText;
        @BindView(R.id.disagree_text)
        public TextView disagreeText;
        @BindView(R.id.view)
        public RelativeLayout view;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
