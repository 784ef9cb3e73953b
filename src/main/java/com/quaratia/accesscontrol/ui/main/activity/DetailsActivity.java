/*
 * Shows one activity group's details and lets the user join it, delete it if they created it, or
 * open its comments or its member list. The details load again on every onResume: loadData reads
 * the "groupid" extra and the building code, then starts a token request with a callback that
 * holds this activity. Join and delete go through HttpClient2, tagged with this activity so that
 * onDestroy can cancel them. Both are confirmed first in a dialog whose buttons route back into
 * onClick. Static accessors let other classes reach the stored details, the dialog, the reload and
 * the binding step.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.DetailsAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.ActivityDetailsProtocal;
import com.quaratia.accesscontrol.root.RootActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DeleteActivityCallback;
import unnamed.DetailsActivityCallback;
import unnamed.DetailsCallback;
import unnamed.HttpClient2;
import com.bumptech.glide.Glide;
import unnamed.LogUtil;
import unnamed.TokenApiRequest;
import unnamed.ToastUtil;

public class DetailsActivity extends RootActivity implements View.OnClickListener {
    public static final String TAG = "DetailsActivity";
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.details_right)
    public ImageView detailsRight;
    @BindView(R.id.details_info)
    public RelativeLayout detailsInfo;
    @BindView(R.id.details_icon)
    public RoundedImageView detailsIcon;
    @BindView(R.id.details_name)
    public TextView detailsName;
    @BindView(R.id.details_date)
    public TextView detailsDate;
    @BindView(R.id.details_activity)
    public TextView detailsActivity;
    @BindView(R.id.details_ishdks)
    public TextView detailsIshdks;
    @BindView(R.id.details_title)
    public TextView detailsTitle;
    @BindView(R.id.details_iv)
    public ImageView detailsIv;
    @BindView(R.id.details_rv)
    public RecyclerView detailsRv;
    @BindView(R.id.details_add)
    public RelativeLayout detailsAdd;
    @BindView(R.id.details_content_icon)
    public ImageView detailsContentIcon;
    @BindView(R.id.details_addtext)
    public TextView detailsAddtext;
    @BindView(R.id.details_rladd)
    public RelativeLayout detailsRladd;
    @BindView(R.id.title_delete)
    public ImageView titleDelete;
    public AlertDialog.Builder dialogBuilder;
    public String groupId;
    public TextView hintText;
    /**
     * The most recently shown confirmation dialog. Each showConfirmDialog call replaces it, and
     * the cancel button dismisses only this one.
     */
    public AlertDialog dialog2;
    /**
     * The first comma-separated entry of the housing id, set in loadData and sent with the detail,
     * join and delete requests.
     */
    public String buildingCode;
    /**
     * Written only through setDetailsProtocol and read in this class only by getDetailsProtocol.
     */
    public ActivityDetailsProtocal detailsProtocol;
    public boolean activityStarted;//标识活动是否已经开始


    /**
     * Posts the building code, the group id and the household id. Tagging the request with this
     * activity lets onDestroy cancel it if the screen closes first.
     */
    private void joinActivity() {
        showLoading();
        LogUtil.log(TAG, "buildingaccountscode=" + buildingCode + "groupid=" + groupId + "householdid=" + MyApp.getUserId());
        HttpClient2.post()
                .url("http://api.community.example:8068/api/NeighBorhood/AddJoinActivities").addParams("buildingaccountscode", buildingCode)
                .addParams("groupid", groupId)
                .addParams("householdid", MyApp.getHouseholdId())
                .tag(this)
                .build().execute(new DetailsActivityCallback(this));
    }

    /**
     * Sends a DELETE with only the building code and group id. The delete icon that leads here is
     * shown only to the creator (see bindDetails).
     */
    private void deleteActivity() {
        showLoading();
        HttpClient2.delete()
                .url("http://api.community.example:8068/api/NeighBorhood/DelActGroup").addParams("buildingaccountscode", buildingCode)
                .addParams("groupid", groupId)
                .tag(this)
                .build().execute(new DeleteActivityCallback(this));
    }

    private void loadData() {
        // Re-read on every call because onResume calls this each time the screen returns, for
        // example from the comment screen, so the shown details refresh.
        groupId = getIntent().getStringExtra("groupid");
        buildingCode = MyApp.getHousingId().split(",")[0];
        LogUtil.log(TAG, groupId + "--" + buildingCode);
        showLoading();
        // The newest request replaces the stored one, and onDestroy unsubscribes whichever request
        // is stored at that point.
        request = new TokenApiRequest(ActivityDetailsProtocal.class,
                buildingCode,
                groupId);

        request.load(new DetailsCallback(this));
    }

    public TokenApiRequest request;

    /**
     * One handler serves the bound views and also the two dialog buttons that showConfirmDialog
     * wires to this activity.
     */
    @OnClick({R.id.title_back, R.id.title_delete, R.id.details_add, R.id.details_info, R.id.details_rladd})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_delete:
                showConfirmDialog("您确认删除该活动？", "取消", "确认");
                break;
            case R.id.details_add:
                // activityStarted stays false until bindDetails has run, so joining is offered
                // even before the details arrive.
                if (!activityStarted) {
                    showConfirmDialog("您确认加入该活动？", "取消", "加入");
                } else {
                    ToastUtil.show("活动已开始，不能加入");
                }
                break;
            case R.id.details_info:
                Intent intent = new Intent(this, CommentActivity.class);
                // The group id travels in the "groupid" extra, which CommentActivity reads in
                // initViews.
                intent.putExtra("groupid", groupId);
                startActivity(intent);
                break;
            case R.id.details_rladd:
                Intent all = new Intent(this, MemberActivity.class);
                all.putExtra("groupid", groupId);
                startActivity(all);
                break;
            case R.id.shaohou:
                dialog2.dismiss();
                break;
            case R.id.sure:
                TextView t = (TextView) v;
                // The confirm button's label chooses the action, so these strings must match the
                // ones passed to showConfirmDialog: "确认" deletes, "加入" joins, and any other label
                // does nothing.
                if (t.getText().toString().trim().equals("确认")) {
                    deleteActivity();
                    LogUtil.log(TAG, "删除");
                } else if (t.getText().toString().trim().equals("加入")) {
                    joinActivity();
                    LogUtil.log(TAG, "加入");
                }
                break;
        }

    }


    @Override
    public void onDestroy() {
        // Cancels the tagged join and delete calls; the token request is unsubscribed separately
        // below.
        HttpClient2.getInstance().cancelTag(this);
        super.onDestroy();
        if (request != null) {
            request.unsubscribe();
            request = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so each return to this screen triggers a
        // fresh request.
        loadData();
    }

    @Override
    public void initPresenter() {
        // Shows loading at once; loadData, called from onResume, shows it again and starts the
        // request.
        showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public <T> void handleData(T result, int id) {

    }

    @Override
    public void onError(Throwable e) {

    }

    private void bindDetails(ActivityDetailsProtocal detail) {
        // The creator's avatar may be served from the memory cache, while the action image and the
        // commenter avatar below skip it and are fetched from disk or the network on each bind.
        Glide
                .with(this)
                .load(detail.getHeadimg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.drawable.icon_default)
                .into(detailsIcon);
        detailsName.setText(detail.getCreatemanname());
        detailsDate.setText(formatRelativeTime(detail.getCreatedate()));
        detailsActivity.setText(detail.getTitle());
        String uId = MyApp.getUserId();
        // Only a user whose id equals the creator id sees the delete icon; everyone else has it
        // removed from the layout.
        if (uId.equals(detail.getCreatemanid())) {
            titleDelete.setVisibility(View.VISIBLE);
        } else {
            titleDelete.setVisibility(View.GONE);
        }
        // Both branches show the start date with its "T" replaced by a space. Only the text color
        // and the activityStarted flag differ, and that flag gates joining in onClick.
        if (isActivityStarted(detail.getStartdate())) {
            activityStarted = true;
            ColorStateList csl = getResources().getColorStateList(R.color.household_text);
            detailsIshdks.setText(detail.getStartdate().replace("T", " ") + "开始");
            detailsIshdks.setTextColor(csl);
        } else {
            activityStarted = false;
            //活动尚未开始
            ColorStateList csl = getResources().getColorStateList(R.color.register_yzm_t);
            detailsIshdks.setTextColor(csl);
            detailsIshdks.setText(detail.getStartdate().replace("T", " ") + "开始");
        }
        detailsTitle.setText(detail.getContent());
        // A null or empty image hides the view; otherwise the view is shown with a placeholder
        // until the image loads.
        if (detail.getActimage() == null || detail.getActimage().equals("")) {
            detailsIv.setVisibility(View.GONE);
        } else {
            Glide
                    .with(this)
                    .load(detail.getActimage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .placeholder(R.drawable.pic)
                    .into(detailsIv);
            detailsIv.setVisibility(View.VISIBLE);
        }
        List<ActivityDetailsProtocal.ActCommentResultBean> comments = detail.getActCommentResult();
        Glide
                .with(this)
                .load(detail.getCommentheadimg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .dontAnimate()
                .placeholder(R.drawable.icon_default)
                .into(detailsContentIcon);//头像
        detailsAddtext.setText(detail.getCountman() + "人加入");//活动参与人数
        // A new layout manager and adapter are set on each bind, so a reload replaces the comment
        // list instead of adding to it.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        detailsRv.setLayoutManager(manager);
        DetailsAdapter detailsAdapter = new DetailsAdapter(this, comments);
        detailsRv.setAdapter(detailsAdapter);
    }

    /**
     * Turns a server time into a relative label by dividing the millisecond difference from now
     * and testing the largest unit first, with months counted as 30 days and years as 360. For
     * example, 400 days gives 1年前, 45 days gives 1个月前, 2 days gives 前天, 1 day gives 昨天, 5 days
     * gives 5天前, and 90 seconds gives 1分钟前. Anything under a minute, or any future time, gives 刚刚.
     * Returns null when parsing fails.
     */
    private String formatRelativeTime(String createDatetime) {
        // Removing the "T" turns yyyy-MM-ddTHH:mm:ss into the pattern parsed below.
        String createDate = createDatetime.replace("T", "");
        SimpleDateFormat dF = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        long timeStamp;
        try {
            timeStamp = dF.parse(createDate).getTime();//将字符串转换为时间戳
            long dateNow = new Date().getTime();
            long diff = dateNow - timeStamp;//计算时间差
            if (diff / 1000 / 60 / 60 / 24 / 30 / 12 >= 1) {
                String time = (int) (diff / 1000 / 60 / 60 / 24 / 30 / 12) + "年前";
                return time;
            } else if (diff / 1000 / 60 / 60 / 24 / 30 >= 1) {
                String time = (int) (diff / 1000 / 60 / 60 / 24 / 30) + "个月前";
                return time;
            } else if (diff / 1000 / 60 / 60 / 24 >= 1) {
                int d = (int) (diff / 1000 / 60 / 60 / 24);
                if (d == 2) {
                    return "前天";
                } else if (d == 1) {
                    return "昨天";
                } else {
                    String time = d + "天前";
                    return time;
                }
            } else if (diff / 1000 / 60 / 60 >= 1) {
                // Between 1 and 24 hours the label depends on the calendar day. A time created at
                // 23:30 and read at 01:00 (1.5 hours later) gives 昨天, not 1小时前.
                String time;
                if (!isToday(createDate)) {
                    return "昨天";
                } else {
                    time = (int) (diff / 1000 / 60 / 60) + "小时前";
                    return time;
                }
            } else if (diff / 1000 / 60 >= 1) {
                String time = (int) (diff / 1000 / 60) + "分钟前";
                return time;
            } else {
                return "刚刚";
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
            return null;
        }
    }

    /**
     * 判断活动是否开始
     */
    private boolean isActivityStarted(String startdate) {
        // True once the current time is past the start. Because parseTime returns 0 on failure, an
        // unparseable start date counts as already started.
        Date d = new Date(System.currentTimeMillis());
        long l = d.getTime() - parseTime(startdate);
        return l > 0 ? true : false;
    }

    private boolean isToday(String time) {
        // Compares only the yyyy-MM-dd part of the given time and of now, both in the default time
        // zone.
        String createDate = time.replace("T", "");
        SimpleDateFormat dF = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Date createDateTime = null;
        try {
            createDateTime = dF.parse(createDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = format.format(createDateTime);

        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String dateNow = format2.format(new Date());

        if (dateNow.equals(startDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns epoch milliseconds for a T-separated server time, or 0 if the text cannot be parsed.
     */
    public long parseTime(String time) {
        String createDate = time.replace("T", "");
        SimpleDateFormat dF = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        long timeStamp = 0;
        try {
            timeStamp = dF.parse(createDate).getTime();//将字符串转换为时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }


    /**
     * Builds a new dialog from the shared layout on each call, labels its two buttons with the
     * given strings and routes both clicks to onClick; the layout's extra hint line is hidden.
     */
    private void showConfirmDialog(String title, String cancel, String sure) {
        // 对话框
        dialogBuilder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.register_dailog_style, null);
        TextView titleText = (TextView) view.findViewById(R.id.dailog_title);
        titleText.setText(title);
        TextView cancelText = (TextView) view.findViewById(R.id.shaohou);
        cancelText.setText(cancel);
        cancelText.setOnClickListener(this);
        TextView sureText = (TextView) view.findViewById(R.id.sure);
        sureText.setText(sure);
        sureText.setOnClickListener(this);
        hintText = (TextView) view.findViewById(R.id.jijiang);
        hintText.setVisibility(View.GONE);
        dialogBuilder.setView(view);
        dialog2 = dialogBuilder.create();
        dialog2.show();
    }

    /**
     * Static accessors that let other classes read and write the stored details.
     */
    public static ActivityDetailsProtocal getDetailsProtocol(DetailsActivity activity) {
        return activity.detailsProtocol;
    }

    public static ActivityDetailsProtocal setDetailsProtocol(DetailsActivity activity, ActivityDetailsProtocal protocol) {
        activity.detailsProtocol = protocol;
        return protocol;
    }

    /**
     * Lets another class fill the screen with a details object, since bindDetails is private.
     */
    public static void bindDetailsProtocol(DetailsActivity activity, ActivityDetailsProtocal protocol) {
        activity.bindDetails(protocol);
    }

    /**
     * Exposes the current confirmation dialog so it can be closed from outside.
     */
    public static AlertDialog getDialog(DetailsActivity activity) {
        return activity.dialog2;
    }

    /**
     * Lets another class trigger the same reload that onResume performs.
     */
    public static void loadDetails(DetailsActivity activity) {
        activity.loadData();
    }

    // The loading dialog of loadData, joinActivity and deleteActivity closes on every outcome.
    public static void refreshStatus(DetailsActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshCount(DetailsActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshMembers(DetailsActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshView(DetailsActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshUser(DetailsActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshComments(DetailsActivity activity) {
        activity.dismissLoading();
    }
}
