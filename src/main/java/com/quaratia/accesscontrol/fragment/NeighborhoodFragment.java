/*
 * Lists neighbourhood activities for the user's community in a pull-to-refresh RecyclerView.
 * onCreateView binds the views, creates the vertical layout manager and registers the refresh
 * listener; onResume then calls loadData every time. loadData either shows the placeholder image
 * when no address is set, or sends the first part of the housing id and passes the response to a
 * NeighborhoodResponseCallback. The static accessors expose the adapter, layout manager and
 * activities array to code holding a fragment reference, and onDestroy cancels requests by the
 * activity tag.
 */
package com.quaratia.accesscontrol.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.NeighborhoodAdapter;
import com.quaratia.accesscontrol.global.MyApp;

import org.json.JSONArray;

import unnamed.NeighborhoodResponseCallback;
import unnamed.NeighborhoodRefreshListener;
import unnamed.ToastUtil;
import unnamed.HttpClient2;

public class NeighborhoodFragment extends Fragment {
    @BindView(R.id.neighborhood_rv)
    public RecyclerView neighborhoodRv;
    @BindView(R.id.neighborhood_iv)
    public ImageView neighborhoodIv;
    @BindView(R.id.member_widget)
    public SwipeRefreshLayout memberWidget;
    public View rootView;
    public Unbinder unbinder;
    public NeighborhoodAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Starts null until setActivities stores an array.
     */
    public JSONArray activities = null;
    /**
     * The housing id split on commas, recomputed on every load; only index 0 goes into the
     * request.
     */
    public String[] communityCodes;
    public static final String TAG = "NeighborhoodFragment";
    public static int counter;

    /**
     * 下拉刷新
     */
    private void initRefresh() {
        memberWidget.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        memberWidget.setOnRefreshListener(new NeighborhoodRefreshListener(this));
    }

    private void loadData() {
        communityCodes = MyApp.getHousingId().split(",");
        // Example: "A,B" gives two parts and sends "A" as the building account code; "A" or "A,"
        // gives one part, hides the list and shows the placeholder.
        if (communityCodes.length < 2) {
            neighborhoodIv.setVisibility(View.VISIBLE);
            neighborhoodRv.setVisibility(View.GONE);
            return;
        }
        // layoutManager comes from onCreateView, so loadData must run after it; each load sets the
        // same instance again.
        neighborhoodRv.setLayoutManager(layoutManager);
        neighborhoodIv.setVisibility(View.GONE);
        neighborhoodRv.setVisibility(View.VISIBLE);
        String code = communityCodes[0];
        HttpClient2.request()
                .url("http://api.service.example:8068/api/NeighBorhood/GetActivity")
                .addParam("buildingaccountscode", code)
                .tag(getActivity())
                .build()
                .execute(new NeighborhoodResponseCallback(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_neighborhood, null);
        unbinder = ButterKnife.bind(this, rootView);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        initRefresh();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded each time the list shows again, so joins and comments made in DetailsActivity count.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpClient2.getInstance().cancelTag(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * loadData shows this image when no address is set; tapping it only shows a toast.
     */
    @OnClick(R.id.neighborhood_iv)
    public void onViewClicked() {
        ToastUtil.show("服务正在开通中...");
    }

    /**
     * 滚动定位函数（RecyclerView）
     *
     * @param mLinearLayoutManager layoutManager
     * @param mRecyclerView        view
     * @param n                    position
     */
    public static void scrollToPosition(LinearLayoutManager mLinearLayoutManager, RecyclerView mRecyclerView, int n) {
        // Example: with items 3 to 8 visible, n = 5 is on screen, so child 5 - 3 = 2 is read and
        // the list scrolls by its top offset, which brings item 5 to the top. For n = 3 or below,
        // or n = 10, scrollToPosition only makes the item visible.
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child indexes count from the first visible item, so n - firstItem maps the adapter
            // position to its on-screen child.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    public static void loadActivities(NeighborhoodFragment fragment) {
        fragment.loadData();
    }

    public static NeighborhoodAdapter getAdapter(NeighborhoodFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Returns the value it stores, so a caller can assign the adapter and use it in one
     * expression.
     */
    public static NeighborhoodAdapter setAdapter(NeighborhoodFragment fragment, NeighborhoodAdapter adapter1) {
        fragment.adapter = adapter1;
        return adapter1;
    }

    public static LinearLayoutManager getLayoutManager(NeighborhoodFragment fragment) {
        return fragment.layoutManager;
    }

    public static JSONArray getActivities(NeighborhoodFragment fragment) {
        return fragment.activities;
    }

    /**
     * Returns the stored array for the same one-expression use as setAdapter.
     */
    public static JSONArray setActivities(NeighborhoodFragment fragment, JSONArray activities1) {
        fragment.activities = activities1;
        return activities1;
    }
}
