/*
 * Requests the unit list for one building and shows a breadcrumb of the community and building
 * names above a tab layout and pager. The four ids and names come from intent extras and are also
 * handed to ChooseRoomCallback with the activity. unitNames and roomNumbers start empty and are
 * exposed to other classes through static getters that return the live lists.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.ArrayList;

import unnamed.ChooseRoomCallback;
import unnamed.HttpClient2;

public class ChooseRoomActivity extends RootActivity {

    @BindView(R.id.choice_building_wyxz)
    public TextView choiceBuildingWyxz;
    @BindView(R.id.choose_room_text)
    public TextView chooseRoomText;
    @BindView(R.id.choose_room_tab)
    public TabLayout chooseRoomTab;
    @BindView(R.id.choose_room_vp)
    public ViewPager chooseRoomVp;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;

    public static final String TAG = "ChooseRoomActivity";
    /**
     * Returned as-is by getUnitNames, so whatever a caller adds lands directly in this activity's
     * list.
     */
    public ArrayList<String> unitNames = new ArrayList<>();
    public ArrayList<String> roomNumbers = new ArrayList<>();


    @OnClick({R.id.choose_room_text, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_room_text:
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_room;
    }

    @Override
    public void initPresenter() {
        loadUnits();
        setTitle2("选择房号");
    }

    private void loadUnits() {
        Intent intent = getIntent();
        String buildingAccountsCode = intent.getStringExtra("buildingaccountscode");
        String floorBuildingId = intent.getStringExtra("floorbuildingid");
        String buildingName = intent.getStringExtra("buildingname");
        String floorBuildingName = intent.getStringExtra("floorbuildingname");
        // A missing extra prints as "null", e.g. a community name Garden with no building name
        // gives "Garden>null".
        chooseRoomText.setText(buildingName + ">" + floorBuildingName);
        showLoading();
        // Tagged with the activity so onDestroy can cancel it by that tag.
        HttpClient2.get().url("http://api.service.example:8068/api/HouseManage/GetUnit")
                .addParams("buildingaccountscode", buildingAccountsCode)
                .addParams("floorbuildingid", floorBuildingId)
                .tag(this)
                .build()
                .execute(new ChooseRoomCallback(this, buildingAccountsCode, buildingName, floorBuildingId, floorBuildingName));
    }

    /**
     * Raw ArrayList return type; callers get the activity's own list, not a copy.
     */
    public static ArrayList getRoomNumbers(ChooseRoomActivity activity) {
        return activity.roomNumbers;
    }

    public static ArrayList getUnitNames(ChooseRoomActivity activity) {
        return activity.unitNames;
    }

    public static void refreshView(ChooseRoomActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshData(ChooseRoomActivity activity) {
        activity.dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the unit request if the screen closes before it completes.
        HttpClient2.getInstance().cancelTag(this);
    }

    @Override
    public <T> void handleData(T data, int type) {}

    @Override
    public void onError(Throwable e) {}


}
