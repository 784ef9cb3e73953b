/*
 * Shows property notices in a pull-to-refresh RecyclerView, following the same steps as
 * Message1Fragment but with MyItemRecyclerViewAdapter and the fragment_item_list layout. initData
 * installs the adapter, and lazyLoad registers a NoticeRefreshListener and loads. Responses go to
 * a NoticeResponseCallback, and onDestroy cancels by the activity tag given to each request.
 */
package com.quaratia.accesscontrol.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.BaseFragment;

import unnamed.NoticeResponseCallback;
import unnamed.NoticeRefreshListener;
import unnamed.ToastUtil;
import unnamed.HttpClient2;

public class NoticeFragment extends BaseFragment {

    @BindView(R.id.list)
    public RecyclerView recyclerView;
    @BindView(R.id.member_widget)
    public SwipeRefreshLayout memberWidget;

    public MyItemRecyclerViewAdapter adapter;

    public static MyItemRecyclerViewAdapter getAdapter(NoticeFragment fragment) {
        return fragment.adapter;
    }

    public static void refresh(NoticeFragment fragment) {
        fragment.loadNotices();
    }

    /**
     * 下拉刷新
     */
    private void initRefresh() {
        memberWidget.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        memberWidget.setOnRefreshListener(new NoticeRefreshListener(this));
    }

    /**
     * 获取数据
     */
    private void loadNotices() {
        // The refresh layout is null-checked here, so a call made while the view is unbound skips
        // the spinner instead of throwing.
        if (memberWidget != null) {
            memberWidget.setRefreshing(true);
        }
        // Example: "A,B" has two parts and goes on to the request; "A" shows the missing-address
        // toast and stops the spinner.
        String[] cs = MyApp.getHousingId().split(",");
        if (cs.length < 2) {
            ToastUtil.show("还没有设置住址哦！");
            if (memberWidget != null) {
                memberWidget.setRefreshing(false);
            }
            return;
        }
        // The user id goes into the query string instead of being added as a parameter, and no
        // part of the housing id is sent.
        HttpClient2.request()
                .url("http://api.service.example:8068/api/News/GetNotice?AppUserId=" + MyApp.getUserId())
                .tag(getActivity())
                .build()
                .execute(new NoticeResponseCallback(this));
    }


    @Override
    public void lazyLoad() {
        super.lazyLoad();
        initRefresh();
        loadNotices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpClient2.getInstance().cancelTag(getActivity());
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyItemRecyclerViewAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_list;
    }
}
