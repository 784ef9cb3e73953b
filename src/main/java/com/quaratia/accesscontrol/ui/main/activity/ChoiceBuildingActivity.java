/*
 * Shows the selected community's name and requests its building list from the server, using the
 * community code and name that AddHousingActivity puts in the intent; ChoiceBuildingCallback
 * receives the activity plus both values. When the screen started with REQUEST_CODE_CHOOSE_FLOOR
 * returns, its data is passed straight back up with result code 110 and this screen closes. That
 * result reaches AddHousingActivity's REQUEST_FLOOR branch.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.ChoiceBuildingCallback;
import unnamed.HttpClient2;

public class ChoiceBuildingActivity extends RootActivity {

    @BindView(R.id.choice_building_wyxz)
    public TextView choiceBuildingWyxz;
    @BindView(R.id.choice_building_text)
    public TextView choiceBuildingText;
    @BindView(R.id.choice_building_lv)
    public ListView choiceBuildingLv;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    public static final String TAG = "ChoiceBuildingActivity";

    public static final int REQUEST_CODE_CHOOSE_FLOOR = 111;

    @OnClick({R.id.choice_building_text, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choice_building_text:
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_building;
    }

    @Override
    public void initPresenter() {
        loadFloorBuildings(); // 加载楼栋列表
        setTitle2("选择楼栋");
    }

    /**
     * 获取楼栋列表
     */
    private void loadFloorBuildings() {
        Intent intent = getIntent();
        String buildingAccountsCode = intent.getStringExtra("buildingaccountscode");
        String buildingName = intent.getStringExtra("buildingname");
        choiceBuildingText.setText(buildingName);
        // refreshView and refreshData both close this dialog.
        showLoading();
        HttpClient2.get().url("http://api.service.example:8068/api/HouseManage/GetFloorBuilding")
                .addParams("buildingaccountscode", buildingAccountsCode)
                .tag(this)
                .build()
                .execute(new ChoiceBuildingCallback(this, buildingAccountsCode, buildingName));
    }

    public static void refreshView(ChoiceBuildingActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshData(ChoiceBuildingActivity activity) {
        activity.dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the building request tagged with this activity if it is still pending.
        HttpClient2.getInstance().cancelTag(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_FLOOR) {
            // Forwards whatever the child returned under 110, even null data after a back press;
            // AddHousingActivity's null check then ignores it.
            setResult(110, data);
            finish();
        }
    }

    @Override
    public <T> void handleData(T data, int type) {}

    @Override
    public void onError(Throwable e) {}

}
