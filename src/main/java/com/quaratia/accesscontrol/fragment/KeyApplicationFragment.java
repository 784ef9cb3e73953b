/*
 * Lists the key-application rows of the current home in a RecyclerView with pull-to-refresh. A
 * load starts from lazyLoad, from a swipe, or from a RESULT_OK return with request code 3. Each
 * load reads the id pair from MyApp.getHousingId and calls getUserKeyApply on an IO thread. Back
 * on the main thread it parses the reply with Gson and refills the list the adapter renders. The
 * list object is created once and only changed in place, and the subscription of the latest load
 * is cancelled in onDestroy.
 */
package com.quaratia.accesscontrol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.KeyApplicationAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.GetUserKeyApplyProtocal;
import com.quaratia.accesscontrol.root.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import unnamed.ApiManager;
import unnamed.ApiResult;
import unnamed.KeyApplicationClickListener;
import unnamed.ToastUtil;

/**
 * 钥匙申请: the residents of the owner's current home and their key state
 * (HouseholdManage/GetUserKeyApply). A tap opens key management; its result (request 3) reloads.
 */
public class KeyApplicationFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout memberWidget;
    public KeyApplicationAdapter adapter;
    /**
     * The adapter is given this same instance in initData. Loads clear and refill it rather than
     * assigning a new list, so the adapter never holds a stale one.
     */
    public List<GetUserKeyApplyProtocal.UserKeyApplyModelListBean> userKeyApplyList = new ArrayList<>();
    /**
     * Holds only the most recent load's subscription; onDestroy cancels it.
     */
    public Subscription subscription;

    /**
     * Returns the live list the adapter shows, so callers see the current rows and not a copy.
     */
    public static List<GetUserKeyApplyProtocal.UserKeyApplyModelListBean> getUserKeyApplyList(KeyApplicationFragment fragment) {
        return fragment.userKeyApplyList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_list;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.list);
        memberWidget = view.findViewById(R.id.member_widget);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on the shared list. Item taps go to a KeyApplicationClickListener
        // that holds this fragment.
        adapter = new KeyApplicationAdapter(userKeyApplyList);
        adapter.setOnItemClickListener(new KeyApplicationClickListener(this));
        recyclerView.setAdapter(adapter);
        memberWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadApplications();
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The first load runs here, not in initData.
        loadApplications();
    }

    private void loadApplications() {
        // The value holds "buildingaccountscode,housingid", and only the second part is sent. For
        // example, "12,345" splits into two parts and "345" is requested. An empty value splits
        // into one part, so the spinner is stopped and the user is told no address is set.
        String[] cs = MyApp.getHousingId().split(",");
        if (cs.length < 2) {
            memberWidget.setRefreshing(false);
            ToastUtil.show("还没有设置住址哦！");
            return;
        }
        // The spinner is shown before the request, and both the success path and the error path
        // turn it off.
        memberWidget.setRefreshing(true);
        subscription = ApiManager.getApiService().getUserKeyApply(cs[1])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResult>() {
                    @Override
                    public void call(ApiResult result) {
                        memberWidget.setRefreshing(false);
                        GetUserKeyApplyProtocal protocal = new Gson().fromJson(result.string(), GetUserKeyApplyProtocal.class);
                        // A non-zero ResCode shows the server's message and leaves the current
                        // rows untouched.
                        if (protocal.getResCode() != 0) {
                            ToastUtil.show(protocal.getResMsg());
                            return;
                        }
                        // The list is cleared, refilled and then notified, in that order, so the
                        // adapter redraws from complete data.
                        userKeyApplyList.clear();
                        userKeyApplyList.addAll(protocal.getUserKeyApplyModelList());
                        adapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure of the request shows a generic failure toast and keeps the
                        // old rows.
                        memberWidget.setRefreshing(false);
                        ToastUtil.show("加载失败");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK reloads; other results and cancellations are ignored.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            loadApplications();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null if no load ever started, for example when no address was set.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
