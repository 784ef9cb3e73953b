/*
 * Shows a list of gate access records for the current user's address. initPresenter sets the title
 * and calls loadRecords. loadRecords takes the address and id from the stored housing id, shows
 * the loading indicator and subscribes a GetAccessLogProtocal request with a GateRecordCallback.
 * Clicks do three things: delete removes the selected items through the adapter and then loads
 * again, the text label sets the checkbox, and back closes the screen. The static methods take the
 * activity as an argument, so code outside it can store or read the adapter and hide the loading
 * indicator.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.GateRecordAdapter;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.GetAccessLogProtocal;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.List;

import unnamed.GateRecordCallback;
import unnamed.GateRecordCheckListener;
import unnamed.ToastUtil;
import unnamed.ServiceRequest;

public class GateRecordActivity extends RootActivity {
    /**
     * A tap on the text label passes the opposite of this value to setCheckboxChecked.
     */
    public boolean checked;
    public static final String TAG = "GateRecordActivity";
    public GateRecordAdapter adapter;

    @BindView(R.id.gate_record_checkbox)
    public CheckBox gateRecordCheckbox;
    @BindView(R.id.gate_record_delete)
    public Button gateRecordDelete;
    @BindView(R.id.gate_record_iv)
    public ImageView gateRecordIv;
    @BindView(R.id.gate_record_rv)
    public RecyclerView gateRecordRv;
    @BindView(R.id.gate_record_text)
    public TextView gateRecordText;
    @BindView(R.id.gate_record_title)
    public RelativeLayout gateRecordTitle;
    /**
     * The delete action uses the adapter only while this is non-null.
     */
    public List<GetAccessLogProtocal.ListBean> records;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;

    @OnClick({R.id.gate_record_delete, R.id.title_back, R.id.gate_record_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gate_record_delete:
                if (this.records != null) {
                   adapter.deleteSelected();
                }
                // The list is requested again after every delete tap, even when records is null
                // and nothing was removed.
                loadRecords();
                return;
            case R.id.gate_record_text:
                setCheckboxChecked(!this.checked);
                return;
            case R.id.title_back:
                finish();
                return;
            default:
                return;
        }
    }
    /**
     * Both branches pass the value straight to the checkbox, so this works like
     * setChecked(checked).
     */
    public void setCheckboxChecked(boolean checked) {
        if (checked) {
            this.gateRecordCheckbox.setChecked(checked);
        } else {
            this.gateRecordCheckbox.setChecked(checked);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gate_record;
    }

    private void loadRecords() {
        String address = MyApp.getHousingId();
        // The stored housing id is split on commas. Part 0 is sent as the address and part 1 as
        // the id, so "A,17" gives address2 "A" and id2 "17". With no comma there is one part: a
        // toast asks the user to choose an address, and nothing is requested.
        String[] extra = address.split(",");
        if (extra.length < 2) {
            ToastUtil.show("请选择住址!");
            return;
        }
        String number = MyApp.getUserId();
        String type = MyApp.getHouseholdType();
        String id2 = extra[1];
        String address2 = extra[0];
        showLoading();
        // A fresh vertical, non-reversed layout manager is set on each load.
        this.gateRecordRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ServiceRequest getAccessLogProtocal = new ServiceRequest(GetAccessLogProtocal.class);
        // The user id goes in twice, directly and as number, then the household type, the id and
        // the address.
        getAccessLogProtocal.setValues(MyApp.getUserId(), number, type, id2, address2);
        getAccessLogProtocal.subscribe(new GateRecordCallback(this));
        // Attached on every load; the checkbox keeps only the newest listener.
        this.gateRecordCheckbox.setOnCheckedChangeListener(new GateRecordCheckListener(this));
    }

    @Override
    public <T> void handleData(T o, int i) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The static accessors give code that holds only the activity a way to set or read its
     * adapter.
     */
    public static void setAdapter(GateRecordActivity activity, GateRecordAdapter adapter) {
        activity.adapter = adapter;
    }

    public static GateRecordAdapter getAdapter(GateRecordActivity activity) {
        return activity.adapter;
    }

    /**
     * This helper and the three below only hide the loading indicator that loadRecords showed.
     */
    public static void finishLoading(GateRecordActivity activity) {
        activity.hideLoading();
    }

    public static void handleParamError(GateRecordActivity activity) {
        activity.hideLoading();
    }

    public static void handleNoNetwork(GateRecordActivity activity) {
        activity.hideLoading();
    }

    public static void handleRequestError(GateRecordActivity activity) {
        activity.hideLoading();
    }

    @Override
    public void initPresenter() {
        // The title is set before the first load, which starts right away.
        setTitle2("门禁记录");
        loadRecords();
    }
}
