/*
 * Shows merchants in a paged list. requestMerchants posts the "id" argument, the current pageIndex
 * and the village coordinates from MyApp, and MerchantListCallback receives the reply with this
 * fragment. A refresh resets pageIndex to 1, and load-more advances it while it is below maxPage.
 * Requests are tagged with the fragment, so onDestroyView can cancel any that are still running.
 */
package com.quaratia.accesscontrol.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.MerchantMode;
import com.quaratia.accesscontrol.root.BaseFragment;
import com.quaratia.accesscontrol.wigdet.MXListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.HttpClient2;
import unnamed.MerchantAdapter;
import unnamed.MerchantItemClickListener;
import unnamed.MerchantListCallback;

/**
 * The merchants of one second-level menu entry (argument "id") in MenuAct2, nearest first, a page
 * at a time; a tap opens the merchant's details.
 */
public class MerchantFrag extends BaseFragment implements MXListView.MXListViewListener {
    public final String TAG = MerchantFrag.class.getSimpleName();

    @BindView(R.id.list_data)
    public MXListView listData;
    @BindView(R.id.err_img)
    public ImageView errImg;
    @BindView(R.id.err_view)
    public RelativeLayout errView;
    @BindView(R.id.err_btn)
    public Button errBtn;

    /**
     * The adapter holds this same instance, so rows must be changed in place.
     */
    public List<MerchantMode.InfoListBean> merchants = new ArrayList<>();
    public MerchantAdapter adapter;
    /**
     * Pages are counted from 1. While maxPage stays at its initial 1, onLoadMore2 requests no
     * further page.
     */
    public int pageIndex = 1;
    public int maxPage = 1;

    /**
     * Static access to the log tag.
     */
    public static String getLogTag(MerchantFrag fragment) {
        return fragment.TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new MerchantAdapter(getActivity(), merchants);
        listData.setAdapter(adapter);
        listData.setIXListViewListener(this);
        listData.setOnItemClickListener(new MerchantItemClickListener(this));
        requestMerchants();
    }

    public void requestMerchants() {
        // With no arguments bundle, T_Id is sent empty. PageIndex is sent as text.
        HttpClient2.post()
                .url("http://api.portal.example:8068/api/Business/Merchants/GetMerChantsInfoList")
                .addParams("T_Id", getArguments() == null ? "" : getArguments().getString("id"))
                .addParams("PageIndex", pageIndex + "")
                .addParams("Longitude", MyApp.getVillageLongitude())
                .addParams("Latitude", MyApp.getVillageLatitude())
                .tag(this)
                .build()
                .execute(new MerchantListCallback(this));
    }

    /**
     * The retry button hides the error view, shows the list again and reloads from page 1.
     */
    @OnClick(R.id.err_btn)
    public void onViewClicked() {
        errView.setVisibility(View.GONE);
        listData.setVisibility(View.VISIBLE);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestMerchants();
    }

    @Override
    public void onLoadMore2() {
        // With pageIndex 2 and maxPage 3, page 3 is requested. At page 3 the list's load-more is
        // ended and marked as having no result.
        if (pageIndex < maxPage) {
            pageIndex++;
            requestMerchants();
        } else {
            listData.onLoadComplete();
            listData.setLoadResult(false, false);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the view is torn down, so none is left running
        // against this fragment's views.
        HttpClient2.getInstance().cancelTag(this);
        super.onDestroyView();
    }
}
