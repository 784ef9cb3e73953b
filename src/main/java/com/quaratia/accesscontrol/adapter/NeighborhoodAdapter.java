/*
 * Shows neighborhood activity posts from a JSONArray in a RecyclerView, one JSONObject per row.
 * onBindViewHolder passes the whole array and the position to the holder's bindView. bindView
 * fills in creator name, avatar, activity name, content, an optional image, participant and
 * comment counts, a relative creation time and a started or not-started label, and sets click
 * listeners. The date helpers remove the T from the server's date-time text, parse it, and compare
 * the result with the device clock. launchDetails reuses these helpers to pass the creation time
 * and the started flag to DetailsActivity.
 */
package com.quaratia.accesscontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.main.activity.DetailsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import unnamed.NeighborhoodClickListener2;
import unnamed.NeighborhoodItemClickListener;

/**
 * 小区生活 数据适配器
 */
public class NeighborhoodAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Rows in display order. Each element must be a JSONObject, and a null array counts as empty.
     */
    public JSONArray jsonArray;


    public NeighborhoodAdapter(Context context, JSONArray jsonArray) {
        this.context = context;
        this.jsonArray = jsonArray;
    }

    @Override
    public int getItemCount() {
        return jsonArray == null ? 0 : jsonArray.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The array and position are passed unchanged, and the holder picks its own element.
        viewHolder.bindView(context,position,jsonArray);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item root's layout_* attributes
        // are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.item_neighborhood, parent, false);
        // The holder binds its views once here, and rows reuse it across positions.
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_neighborhood_icon)
        public ImageView itemNeighborhoodIcon;
        @BindView(R.id.item_neighborhood_name)
        public TextView itemNeighborhoodName;
        @BindView(R.id.item_neighborhood_ishdks)
        public TextView itemNeighborhoodIshdks;
        @BindView(R.id.item_neighborhood_activity)
        public TextView itemNeighborhoodActivity;
        @BindView(R.id.item_neighborhood_title)
        public TextView itemNeighborhoodTitle;
        @BindView(R.id.item_neighborhood_iv)
        public ImageView itemNeighborhoodIv;
        @BindView(R.id.item_neighborhood_datetext)
        public TextView itemNeighborhoodDatetext;
        @BindView(R.id.item_neighborhood_addiv)
        public ImageView itemNeighborhoodAddiv;
        @BindView(R.id.item_neighborhood_addtext)
        public TextView itemNeighborhoodAddtext;
        @BindView(R.id.item_neighborhood_infoiv)
        public ImageView itemNeighborhoodInfoiv;
        @BindView(R.id.item_neighborhood_infotext)
        public TextView itemNeighborhoodInfotext;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * 绑定数据
         */
        public void bindView(Context context, int position, JSONArray jsonArray) {
            // Only an Activity context gets bound, because the listeners are handed the Activity.
            // With any other context, the row keeps whatever it showed before.
            if (Activity.class.isInstance(context)) {
                Activity activity = (Activity) context;

                try {
                    // The cast fails if the element is not a JSONObject. getString throws
                    // JSONException on a missing key, which ends binding midway: views set before
                    // that point keep the new values, and later ones keep their old ones.
                    JSONObject jo = (JSONObject) jsonArray.get(position);  //item position的值
                    String groupid = jo.getString("groupid");
                    String activityName = jo.getString("title");
                    String title = jo.getString("content");
                    /**
                     * {  ActImage：活动图片
                     CommentCount：活动评论数*/
                    String headimg = jo.getString("headimg");
                    String startdate = jo.getString("startdate");
                    String createman = jo.getString("createman");
                    String createdate = jo.getString("createdate");
                    String countman = jo.getString("countman");
                    String participant = jo.getString("participant");
                    String actImage = jo.getString("actimage");
                    String commentCount = jo.getString("commentcount");


                    itemNeighborhoodName.setText(createman);    //人名
                    // Avatar loads skip the memory cache, keep all disk-cache entries and do not
                    // animate. A failed load shows the default icon.
                    Glide.with(context)
                            .load(headimg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存全部
                            .skipMemoryCache(true)    //跳过内存缓存
                            .dontAnimate()
                            .error(R.drawable.icon_default) // 加载失败显示的图片
                            .into(itemNeighborhoodIcon);
                    itemNeighborhoodActivity.setText(activityName);
                    itemNeighborhoodTitle.setText(title);
                    // getString turns a JSON null into the text "null", so both that text and an
                    // empty string hide the image.
                    if (actImage.equals("") | actImage.equals("null") | actImage == null) {
                        itemNeighborhoodIv.setVisibility(View.GONE);
                    } else {
                        itemNeighborhoodIv.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(actImage)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存全部
                                .skipMemoryCache(true)    //跳过内存缓存
                                .placeholder(R.drawable.pic) // 加载中显示的图片
                                .error(R.drawable.pic) // 加载失败显示的图片
                                .into(itemNeighborhoodIv);
                    }

                    // A JSON null count, read as "null", is shown as 0.
                    if (!countman.equals("null") && !(countman == null)) {
                        itemNeighborhoodAddtext.setText(countman);
                    } else {
                        itemNeighborhoodAddtext.setText("0");
                    }

                    if (!commentCount.equals("null") && !(commentCount == null)) {
                        itemNeighborhoodInfotext.setText(commentCount);
                    } else {
                        itemNeighborhoodInfotext.setText("0");
                    }

                    //监听点击活动文字
                    itemNeighborhoodActivity.setOnClickListener(new NeighborhoodItemClickListener(this, position, activity, createman, groupid, createdate,startdate));
                    // The activity text and the image get the same listener type, while the
                    // content text gets another. Each listener carries this position, the Activity
                    // and the post's fields.
                    itemNeighborhoodIv.setOnClickListener(new NeighborhoodItemClickListener(this, position, activity, createman, groupid, createdate,startdate));
                    itemNeighborhoodTitle.setOnClickListener(new NeighborhoodClickListener2(this, position, activity, createman, groupid, createdate,startdate));
                    // Shows the creation date as relative text, such as 3小时前. If the date does not
                    // parse, the result is null, which setText shows as empty.
                    itemNeighborhoodDatetext.setText(formatTimeAgo(createdate));

                    // A start date that fails to parse becomes 0 in parseTime, so the post shows
                    // as started.
                    if (isActivityStarted(startdate)) {
                        //当前时间大于活动开始时间，表示已经开始
                        Resources res = context.getResources();
                        ColorStateList csl = res.getColorStateList(R.color.household_text);
                        itemNeighborhoodIshdks.setText("活动已开始");
                        itemNeighborhoodIshdks.setTextColor(csl);
                    } else {
                        Resources res = context.getResources();
                        ColorStateList csl = res.getColorStateList(R.color.register_yzm_t);
                        itemNeighborhoodIshdks.setTextColor(csl);
                        itemNeighborhoodIshdks.setText("活动未开始");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 启动详情页面
         *
         * @param createman
         * @param groupid
         * @param createdate
         */
        private void launchDetails(Activity activity, String createman, String groupid, String createdate, String startDate) {
            // The extras are the creator, the group id, the creation time already turned into
            // relative text, and a boolean for whether the start time has passed.
            Intent intent = new Intent(activity, DetailsActivity.class);
            intent.putExtra("createman", createman);
            intent.putExtra("groupid", groupid);
            intent.putExtra("createdate", formatTimeAgo(createdate));
            intent.putExtra("isStart", isActivityStarted(startDate));
            activity.startActivity(intent);
        }

        /**
         * 启动详情页面的静态入口
         */
        public static void openDetails(ViewHolder holder,Activity activity, String createman, String groupid, String createdate, String startDate){
            // Static entry point that lets code outside the holder reach the private launchDetails
            // through a holder instance.
            holder.launchDetails(activity, createman, groupid, createdate, startDate);
        }

        /**
         * 将服务器返回的时间转化为距今多长时间 几分钟前，几小时前等
         *
         * @param datetext
         * @return
         */
        private String formatTimeAgo(String datetext) {
            //服务器返回的时间
            String Token = datetext;
            // Removing T runs date and time together to match the pattern. DateFormat.parse reads
            // from the start, so any text after the seconds is ignored. Times are read in the
            // device's default time zone.
            String time = Token.replace("T", "");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
            try {
                //指定需要装化的时间
                Date date = sdf.parse(time);
                //当前的时间
                Date dateFormat = new Date();
                long test_date = date.getTime();
                long dateStamp = dateFormat.getTime();
                // Each unit is the millisecond gap divided down and truncated, with 30-day months;
                // day holds years of 360 days. A 45-day gap gives month 1, so 1个月前, and a 400-day
                // gap gives day 1, so 1年前.
                long day = (dateStamp - test_date) / 1000 / 60 / 60 / 24 / 30 / 12;
                long month = (dateStamp - test_date) / 1000 / 60 / 60 / 24 / 30;
                long days = (dateStamp - test_date) / 1000 / 60 / 60 / 24;
                long hour = (dateStamp - test_date) / 1000 / 60 / 60;
                long minute = (dateStamp - test_date) / 1000 / 60;
                // 给活动创建时间赋值，显示标题 下面的时间
                if (day >= 1) {
                    return (int) ((day)) + "年前";
                } else if (month >= 1) {
                    return (int) ((month)) + "个月前";
                } else if (days >= 1) {
                    // A gap of 1 whole day reads as 昨天, 2 days as 前天, and 3 to 29 days as N天前.
                    if (days == 2) {
                        return "前天";
                    }
                    if (days == 1) {
                        return "昨天";
                    }
                    return (int) ((days)) + "天前";
                } else if (hour >= 1) {
                    // The gap is under a day but at least an hour. If the calendar date is not
                    // today, as for 23:00 seen at 02:00, the text is 昨天 instead of 3小时前.
                    if (!isToday(time)) return "昨天";
                    return (int) ((hour)) + "小时前";
                } else if (minute >= 1) {
                    return (int) ((minute)) + "分钟前";
                } else {
                    // Covers gaps under a minute and any future time, since a negative difference
                    // stays below 1 in every unit.
                    return "刚刚";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reached only after a parse failure.
            return null;
        }

        /**
         * 验证时间字符串是否是今天
         *
         * @param datetext
         * @return
         */
        private boolean isToday(String datetext) {

            // Same cleanup and pattern as formatTimeAgo. Both dates are reduced to yyyy-MM-dd in
            // the default time zone and compared as text.
            String time = datetext.replace("T", "");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
            Date date = null;
            try {
                date = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdfs1 = new SimpleDateFormat("yyyy-MM-dd");
            String day = sdfs1.format(date);
            String today = sdfs1.format(new Date());
            if (today.equals(day)) return true;
            return false;
        }

        /**
         * Returns milliseconds since the epoch for the server text, or 0 when it does not parse.
         */
        public long parseTime(String datetext) {
            String startToken = datetext;
            String time = startToken.replace("T", "");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
            try {
                Date date = sdf.parse(time);
                return date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * Counts as started only when the current time is strictly later than the start, so equal
         * milliseconds count as not started. An unparseable start (0) counts as started.
         */
        private boolean isActivityStarted(String startDate) {
            Date curDate = new Date(System.currentTimeMillis());  //获取当前时间
            long date = curDate.getTime();
            long startTime = parseTime(startDate);
            return date > startTime;
        }
    }
}
