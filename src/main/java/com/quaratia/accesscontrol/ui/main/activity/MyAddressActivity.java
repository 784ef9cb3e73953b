/*
 * Lists the user's addresses. initPresenter sets the title, puts a MyAddressAdapter built over
 * addressList into the RecyclerView, registers an item-click listener and starts one
 * AddressProtocal fetch behind a loading dialog. The fetch callback and the item listener are both
 * constructed with this activity. The public static accessors and helpers below expose its list,
 * adapter, tag and loading dialog to code outside the class.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.MyAddressAdapter;
import com.quaratia.accesscontrol.mode.AddressProtocal;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessInfoFetcher;
import unnamed.MyAddressCallback;
import unnamed.MyAddressItemClick;

/*我的住址*/
public class MyAddressActivity extends RootActivity {

    public static final String TAG = "MyAddressActivity";
    @BindView(R.id.rl_data)
    public RecyclerView mRlData;
    public MyAddressAdapter adapter;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;

    /**
     * Starts empty; it is handed to the adapter in initPresenter and returned as-is by
     * getAddressList.
     */
    public List<AddressProtocal.ListBean> addressList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initPresenter() {
        setTitle2("我的住址");
        // A RecyclerView without a layout manager lays out no items; this one gives a vertical
        // list.
        mRlData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAddressAdapter(addressList);
        mRlData.setAdapter(adapter);
        // The listener can only be set once the adapter exists, so this follows its creation.
        adapter.setOnItemClickListener(new MyAddressItemClick(this));

        // The list is requested only here, once each time the screen is set up; there is no
        // pull-to-refresh path.
        requestAddressList();

    }

    private void requestAddressList() {
        // This dialog stays up until something calls dismissLoading.
        showLoading("请稍后...");
        // AccessInfoFetcher is given the AddressProtocal class, and load receives a callback
        // constructed with this activity.
        new AccessInfoFetcher(AddressProtocal.class).load(new MyAddressCallback(this));
    }


    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        // Only title_back is handled here; any other id does nothing.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Returns the live field rather than a copy, so changes made by the caller show up in the
     * activity's list.
     */
    public static List<AddressProtocal.ListBean> getAddressList(MyAddressActivity activity) {
        return activity.addressList;
    }

    public static MyAddressAdapter getAdapter(MyAddressActivity activity) {
        return activity.adapter;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Shows msg in the loading indicator while the current address is changed.
     */
    public static void showMessage(MyAddressActivity activity, String msg) {
        activity.showLoading(msg);
    }

    /**
     * The refresh helpers below only close the loading indicator once a reply or error arrives.
     */
    public static void refreshAfterSuccess(MyAddressActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshAfterNoNetwork(MyAddressActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshAfterParamError(MyAddressActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshAfterRequestError(MyAddressActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshAfterA(MyAddressActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshAfterB(MyAddressActivity activity) {
        activity.dismissLoading();
    }
}
