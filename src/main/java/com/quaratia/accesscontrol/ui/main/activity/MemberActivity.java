/*
 * Shows the members of a group in a vertical list with pull-to-refresh. initPresenter loads the
 * list and then sets up the refresh control. Loading sends the group id from the intent and the
 * first building code to a participant endpoint, and MemberCallback receives the result. Each
 * request is tagged with this activity so that onDestroy can cancel whatever is still pending.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.HttpClient2;
import unnamed.MemberCallback;
import unnamed.MemberRefreshListener;

public class MemberActivity extends RootActivity {

    public static final String TAG = "MemberActivity";
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.member_rv)
    public RecyclerView memberRv;
    @BindView(R.id.member_widget)
    public SwipeRefreshLayout memberWidget;

    // Reloads the member list from outside the activity
    public static void reload(MemberActivity activity) {
        activity.loadParticipants();
    }

    @Override
    public <T> void handleData(T data, int where) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initPresenter() {
        loadParticipants();
        initRefresh();
    }

    private void initRefresh() {
        memberWidget.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner cycles through the four colours; MemberRefreshListener is given this
        // activity.
        memberWidget.setOnRefreshListener(new MemberRefreshListener(this));
    }

    private void loadParticipants() {
        titleText.setText("成员");
        String groupid = getIntent().getStringExtra("groupid");
        // Building codes are comma-separated and only the first is used: for example, "A1,B2"
        // yields "A1". A string with no comma is used whole.
        String[] split = MyApp.getBuildingCodes().split(",");
        String buildingaccountscode = split[0];
        // The layout manager is set again on every load, including reloads.
        memberRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        String url = "http://api.example:8068/api/NeighBorhood/GetParticipant";

        MemberCallback callback = new MemberCallback(this);
        // The parameters go out as buildingaccountscode and groupid; groupid is null if the intent
        // lacks that extra.
        HttpClient2.newRequest().url(url).addParam("buildingaccountscode", buildingaccountscode).addParam("groupid", groupid).tag(this).build().execute(callback);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests that loadParticipants tagged with this activity.
        HttpClient2.getInstance().cancelTag(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
