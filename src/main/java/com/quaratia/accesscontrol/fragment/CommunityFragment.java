/*
 * Shows community entries in an MXListView and fetches them over HTTP. onCreateView binds the
 * views and wires a CommunityAdapter to dataList. If MyApp has a building name it starts loadData;
 * otherwise it shows an error view whose button opens AddHousingActivity. loadData shows a loading
 * dialog and sends a GET request whose CommunityDataCallback gets this fragment and can close the
 * dialog through dismissLoadingDialog. Requests are tagged with the hosting activity so that
 * onDestroy can cancel them, and onDestroy also dismisses the dialog.
 */
package com.quaratia.accesscontrol.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.CommunityAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.CommunityMode;
import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity;
import com.quaratia.accesscontrol.wigdet.MXListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommunityDataCallback;
import unnamed.HttpClient2;
import unnamed.LoadingDialogs;

public class CommunityFragment extends Fragment implements MXListView.MXListViewListener {
    public CommunityAdapter adapter;
    /**
     * Created once with the fragment and handed to the adapter in onCreateView.
     */
    public List<CommunityMode.ListBean> dataList = new ArrayList<>();
    public Unbinder unbinder;
    public View rootView;
    /**
     * Created on the first showDialog and reused afterwards, so repeated loads show the same
     * dialog instead of stacking new ones.
     */
    public Dialog loadingDialog;

    @BindView(R.id.list_data)
    public MXListView listData;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.err_view)
    public RelativeLayout errView;
    @BindView(R.id.err_btn)
    public Button errBtn;

    // lets the request callback close the loading dialog
    public static void dismissLoadingDialog(CommunityFragment fragment) {
        fragment.dismissDialog();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout parameters are not applied to the
        // root view.
        rootView = inflater.inflate(R.layout.fragment_community, null);
        // The bound view fields are valid only until unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        titleText.setText("社区广场");
        adapter = new CommunityAdapter(getActivity(), dataList);
        listData.setDividerHeight(0);
        listData.setAdapter(adapter);
        // Pull-to-refresh and load-more events come back to onRefresh and onLoadMore2.
        listData.setIXListViewListener(this);
        if (MyApp.getBuildingName().equals("")) {
            listData.setVisibility(View.GONE);
            errView.setVisibility(View.VISIBLE);
        } else {
            loadData();
            listData.setVisibility(View.VISIBLE);
            errView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling works only if this tag is the same object passed to tag() in loadData, which
        // is the hosting activity.
        HttpClient2.getInstance().cancelTag(getActivity());
        dismissDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time would throw.
        unbinder.unbind();
    }

    private void loadData() {
        String housingId = MyApp.getHousingId();
        // housingId must have at least two comma-separated parts. For example, "12,34" gives
        // houseId "12" and unitId "34", and only unitId goes into the request. With no comma,
        // reading s[1] throws ArrayIndexOutOfBoundsException.
        String s[] = housingId.split(",");
        String houseId = s[0];
        String unitId = s[1];
        Log.i("tag", unitId);
        // The dialog is shown before the request starts so that the callback can dismiss it when
        // the request finishes.
        showDialog();
        HttpClient2.get()
                .url("http://api.example:8068/api/Admin/GetOrderGoods?housingid=" + unitId)
                .tag(getActivity())
                .build()
                .execute(new CommunityDataCallback(this));
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore2() {
        loadData();
    }

    @OnClick(R.id.err_btn)
    public void onViewClicked() {
        getActivity().startActivity(new Intent(getActivity(), AddHousingActivity.class));
    }

    private void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.createDefaultLoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * The null check is needed because onDestroy calls this even if no load ever ran, as when the
     * error view was shown instead.
     */
    private void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
