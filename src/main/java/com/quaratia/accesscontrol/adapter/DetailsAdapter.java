/*
 * Shows an activity's comments in a RecyclerView: each row gets the commenter's avatar, name,
 * content and a relative time such as "3小时前", plus a delete label visible only on the current
 * user's own comments. Rows are inflated in onCreateViewHolder and filled by the holder's bind,
 * after which onBindViewHolder gives the delete label a listener built with this adapter and the
 * row's position.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.ActivityDetailsProtocal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CommentDeleteListener;
import com.bumptech.glide.Glide;

public class DetailsAdapter extends RecyclerView.Adapter {
    public List<ActivityDetailsProtocal.ActCommentResultBean> comments;
    public Context context;


    public DetailsAdapter(Context context, List<ActivityDetailsProtocal.ActCommentResultBean> comments){
        this.context = context;
        this.comments = comments;

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(comments,position,context);
        // The position is fixed when the row is bound, so the listener keeps the index the row had
        // at that time.
        viewHolder.itemDetailsDelete.setOnClickListener(new CommentDeleteListener(DetailsAdapter.this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params set on the item's root view.
        View view =  LayoutInflater.from(context).inflate(R.layout.item_details,null);
        return new ViewHolder(view);
    }


    /**
     * ButterKnife's bind in the constructor fills the annotated fields from the item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_details_iv)
        public ImageView itemDetailsIv;
        @BindView(R.id.item_details_name)
        public TextView itemDetailsName;
        @BindView(R.id.item_details_date)
        public TextView itemDetailsDate;
        @BindView(R.id.item_details_content)
        public TextView itemDetailsContent;
        @BindView(R.id.item_details_delete)
        public TextView itemDetailsDelete;

        private boolean isToday(String date){
            //yyyy-MM-ddTHH:mm:ss
            //目标：yyyy-MM-ddHH:mm:ss
            String target = date.replace("T","");
            Date time2 = null;
            // The pattern has no separator between date and time because the T was removed above.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
            try {
                time2 = sdf.parse(target);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Only the calendar day is compared: both times are formatted as yyyy-MM-dd in the
            // default time zone and the strings matched.
            SimpleDateFormat ymd_sdf = new SimpleDateFormat("yyyy-MM-dd");
            String needTime = ymd_sdf.format(time2);
            String currenTime = ymd_sdf.format(new Date());


            if (needTime.equals(currenTime)) {
                return true;
            } else {
                return false;
            }

        }

        /**
         * Turns a comment timestamp into a relative label by integer division of the elapsed
         * seconds, taking the largest unit that reaches 1.
         */
        private String formatCommentTime(String commentDate) {
            // A null date is shown as "刚刚" without parsing.
            if(commentDate == null){
                return "刚刚";
            }
            String target = commentDate.replace("T","");
            //2008-04-07HH:mm:ss
            Date time2 = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
            try {
                time2 = sdf.parse(target);

                long time = time2.getTime();
                long miri = new Date().getTime() - time;
                long sec = miri / 1000;
                // Months count as 30 days and years as 360, so 400 days gives "1年前" while 359 days
                // gives "11个月前".
                if((sec/60/60/24/30/12) >= 1){
                    return (int)(sec/60/60/24/30/12) + "年前";
                }else if ((sec/60/60/24/30) >= 1){
                    return (int)(sec/60/60/24/30) + "个月前";

                } else if ((sec/60/60/24) >= 1){
                    // Exactly 2 and 1 whole days get their own words; 3 to 29 days read like
                    // "5天前".
                    if((int)(sec/60/60/24) == 2){
                        return "前天";
                    }else if((int)(sec/60/60/24)==1){
                        return "昨天";
                    }
                    return (int)(sec/60/60/24) + "天前";
                }else if ((sec/60/60) >= 1){
                    // Under a day but on an earlier calendar date, as with 23:00 seen at 02:00 (3
                    // hours), the label is "昨天" rather than "3小时前".
                    if(!isToday(target)){
                        return "昨天";
                    }else {
                        return (int)(sec/60/60) + "小时前";
                    }
                }else if ((sec/60) >= 1){
                    // One to 59 minutes; under a minute, and a time slightly in the future, falls
                    // through to "刚刚".
                    return (int)(sec/60) + "分钟前";
                }else {
                    return "刚刚";
                }

            } catch (ParseException e) {
                e.printStackTrace();
                time2 = null;
            }


            // Reached only when the date cannot be parsed, which leaves the date label empty.
            return null;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
        /**
         * Fills every view from the comment at position; the delete label's listener is set
         * separately by onBindViewHolder.
         */
        public void bind(List<ActivityDetailsProtocal.ActCommentResultBean> comments, int position, Context context) {
            ActivityDetailsProtocal.ActCommentResultBean commentResultBean = comments.get(position);

            // Disk caching is kept but the memory cache is skipped, and the default icon shows
            // while the avatar loads.
            Glide.with(context).load(commentResultBean.getHeadimg()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerCrop().placeholder(R.drawable.icon_default).into(itemDetailsIv);
            itemDetailsName.setText(commentResultBean.getCommentman());
            itemDetailsContent.setText(commentResultBean.getCommentcon());
            itemDetailsDate.setText(formatCommentTime(commentResultBean.getCommentdate()));

           //delete btn
            if(commentResultBean.getCommentmanid().equals(MyApp.getUserId())){
                itemDetailsDelete.setVisibility(View.VISIBLE);
            }else {
                itemDetailsDelete.setVisibility(View.GONE);
            }

        }
    }
}
