/*
 * Member list screen: a RecyclerView with pull-to-refresh, filled from a household list request
 * for the current user. The list loads once on entry, again on each pull, and again when a screen
 * started with request code 1, 2 or 3 returns RESULT_OK. Replies go to ActivityHolder, and row
 * taps go to MemberItemClickListener and MemberItemChildClickListener, each given the activity.
 * The static getAdapter exposes the adapter to code outside the class.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.MemberListAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.MemberListBean;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHolder;
import unnamed.HttpClient2;
import unnamed.MemberItemChildClickListener;
import unnamed.MemberItemClickListener;

public class AddMemberActivity extends RootActivity
{
    public static final String TAG = "AddMemberActivity";

    public static final int REQUEST_CODE_FIRST = 1;
    public static final int REQUEST_CODE_SECOND = 2;
    public static final int REQUEST_CODE_THIRD = 3;

    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle; // 标题
    @BindView(R.id.rl_list)
    public RecyclerView rlList; // 成员列表
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout; // 下拉刷新

    public List<MemberListBean> members = new ArrayList<>();
    public MemberListAdapter adapter;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_add_member;
    }

    @Override
    public void initPresenter()
    {
        setTitle2("添加成员");
        // Spinner color for the pull-to-refresh indicator, RGB 31, 73, 143.
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(31, 73, 143));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                loadMembers();
            }
        });
        rlList.setLayoutManager(new LinearLayoutManager(this));
        // loadMembers dereferences adapter, so the adapter must exist before the first load at the
        // end of this method.
        adapter = new MemberListAdapter();
        rlList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new MemberItemChildClickListener(this));
        adapter.setOnItemClickListener(new MemberItemClickListener(this));
        // setRefreshing(true) only shows the spinner and does not call onRefresh, so the first
        // load is started explicitly on the next line.
        mSwipeRefreshLayout.setRefreshing(true);
        loadMembers();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled child screens leave the list as it is; only RESULT_OK with one of the three
        // known codes reloads. For example, code 2 with RESULT_OK reloads, while code 4 with
        // RESULT_OK does nothing.
        if (resultCode != RESULT_OK)
        {
            return;
        }
        switch (requestCode)
        {
            case REQUEST_CODE_FIRST:
            case REQUEST_CODE_SECOND:
            case REQUEST_CODE_THIRD:
                loadMembers();
                break;
            default:
                break;
        }
    }

    private void loadMembers()
    {
        // Load-more paging is switched off before each request, whether the request comes from
        // entry, a pull or a returning screen.
        adapter.setEnableLoadMore(false);
        // The user id from MyApp is the only parameter, and the activity is the request tag.
        HttpClient2.get().url("http://api.doorsystem.example:8068/api/HouseholdManage/GetHouseHoldList")
                .addParams("appuserid", MyApp.getUserId())
                .tag(this)
                .build()
                .execute(new ActivityHolder(this));
    }

    public static MemberListAdapter getAdapter(AddMemberActivity activity)
    {
        return activity.adapter;
    }
}
