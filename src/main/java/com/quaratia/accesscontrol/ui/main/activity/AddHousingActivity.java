/*
 * Collects a community and a room, checks the local LitePal table for a duplicate, then posts the
 * choice to the server with the user id from MyApp. onViewClicked drives the screen: the community
 * and room rows open picker activities for a result, and onActivityResult copies the returned ids
 * and names into the string fields and the two labels. Submit is refused while either label is
 * empty, so the labels are the record of what has been chosen. submitHousing opens a loading
 * dialog that the static refresh helpers or onDestroy close, and onDestroy also passes the
 * activity to cancelTag, the tag the request carries.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.db.HouseListBean;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.List;

import org.litepal.LitePal;

import unnamed.AddHousingCallback;
import unnamed.HttpClient2;
import unnamed.ToastUtil;

public class AddHousingActivity extends RootActivity {

    @BindView(R.id.addhousing_xqtext)
    public TextView addhousingXqtext;
    @BindView(R.id.addhousing_xqmtext)
    public TextView addhousingXqmtext;
    @BindView(R.id.addhousing_rl_xq)
    public RelativeLayout addhousingRlXq;
    @BindView(R.id.addhousing_fhtext)
    public TextView addhousingFhtext;
    @BindView(R.id.addhousing_fhmtext)
    public TextView addhousingFhmtext;
    @BindView(R.id.addhousing_rl_fh)
    public RelativeLayout addhousingRlFh;
    @BindView(R.id.addhousing_rg_yz)
    public RadioButton addhousingRgYz;
    @BindView(R.id.addhousing_text_yz)
    public TextView addhousingTextYz;
    @BindView(R.id.addhousing_rg_zh)
    public RadioButton addhousingRgZh;
    @BindView(R.id.addhousing_text_zh)
    public TextView addhousingTextZh;
    @BindView(R.id.addhousing_rg)
    public RadioGroup addhousingRg;
    @BindView(R.id.addhousing_submit)
    public Button addhousingSubmit;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;

    /**
     * 小区名字
     */
    public String buildingName;
    /**
     * 小区id
     */
    public String buildingAccountsCode;
    /**
     * 楼栋id
     */
    public String floorBuildingId;
    /**
     * 楼栋名字
     */
    public String floorBuildingName;
    /**
     * 单元id
     */
    public String unitId;
    /**
     * 单元名字
     */
    public String unitName;
    /**
     * 房号Id
     */
    public String housingId;
    /**
     * 房号名字
     */
    public String roomNumber;
    public static final String TAG = "AddHousingActivity";
    /**
     * 住户类型
     */
    public String householdType = "0";
    /**
     * Request code for the community picker, but onActivityResult compares it with the result
     * code, so the picker's data is read only when it finishes with 103.
     */
    public static final int REQUEST_BUILDING = 103;
    /**
     * Matches the result code ChoiceBuildingActivity sets with setResult(110, data) before
     * finishing.
     */
    public static final int REQUEST_FLOOR = 110;

    @OnClick({R.id.addhousing_rg_zh, R.id.addhousing_text_zh, R.id.addhousing_rg_yz, R.id.addhousing_text_yz,
            R.id.addhousing_rl_xq, R.id.addhousing_rl_fh, R.id.addhousing_submit,R.id.title_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.addhousing_rg_zh:
            case R.id.addhousing_text_zh:
                // Both buttons are set explicitly so that clicking the plain text label, not just
                // the button, moves the check and leaves one of the pair checked.
                addhousingRgYz.setChecked(false);
                addhousingRgZh.setChecked(true);
                // The zh pair gives "0", the field's starting value, so submitting without
                // touching either pair also sends "0".
                householdType = "0";
                break;
            case R.id.addhousing_rg_yz:
            case R.id.addhousing_text_yz:
                addhousingRgYz.setChecked(true);
                addhousingRgZh.setChecked(false);
                householdType = "1";
                break;
            case R.id.addhousing_rl_xq://选择小区
                intent = new Intent(AddHousingActivity.this, SelectionPlotActivity.class);
                startActivityForResult(intent, REQUEST_BUILDING);
                break;
            case R.id.addhousing_rl_fh://选择房号
                // The room picker needs the community code and name, so it only opens once the
                // community label holds text.
                if (addhousingXqmtext.getText().equals("")) {
                    ToastUtil.show("请选择小区");
                    return;
                }
                intent = new Intent(AddHousingActivity.this, ChoiceBuildingActivity.class);
                intent.putExtra("buildingname", buildingName);
                intent.putExtra("buildingaccountscode", buildingAccountsCode);
                startActivityForResult(intent, REQUEST_FLOOR);
                break;
            case R.id.addhousing_submit://提交
                if (addhousingXqmtext.getText().equals("")) {
                    ToastUtil.show("请选择小区");
                    return;
                }
                if (addhousingFhmtext.getText().equals("")) {
                    ToastUtil.show("请选择房号");
                    return;
                }
                // Looks for a locally stored HouseListBean with the same community code and
                // housing id; for example, code C1 with housing id 55 already stored stops here
                // with a toast and no request.
                List<HouseListBean> housings = LitePal.where("buildingaccountscode = ? and housingid = ?", buildingAccountsCode, housingId).find(HouseListBean.class);
                if (housings != null && housings.size() > 0) {
                    ToastUtil.show("该房号已添加");
                    return;
                }
                submitHousing();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 请求服务器 添加住房
     */
    private void submitHousing() {
        showLoading("请稍后...");
        // Sends the chosen ids, the household type and MyApp's user id; tag(this) is what
        // onDestroy later cancels by, and AddHousingCallback is given the activity.
        HttpClient2.post().url("http://api.service.example:8068/api/HouseManage/AddHouse")
                .addParams("buildingaccountscode", buildingAccountsCode)
                .addParams("appuserid", MyApp.getUserId())
                .addParams("floorbuildingid", floorBuildingId)
                .addParams("unitid", unitId)
                .addParams("housingid", housingId)
                .addParams("householdtype", householdType)
                .tag(this)
                .build()
                .execute(new AddHousingCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_housing;
    }

    @Override
    public void initPresenter() {
        setTitle2("添加住房");
    }

    /**
     * 关闭加载框
     */
    public static void refreshView(AddHousingActivity activity) {
        activity.dismissLoading();
    }

    /**
     * 关闭加载框
     */
    public static void refreshData(AddHousingActivity activity) {
        activity.dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode: 103 for a community, 110 for a room forwarded
        // through ChoiceBuildingActivity.
        if (resultCode == REQUEST_BUILDING) {
            /**
             * 获取选中小区
             */
            buildingAccountsCode = data.getStringExtra("buildingid");
            buildingName = data.getStringExtra("buildingname");
            addhousingXqmtext.setText(buildingName);
            // Clearing the room label blocks submit until a room is chosen again, because the
            // previous room belonged to the old community.
            addhousingFhmtext.setText("");

        } else if (resultCode == REQUEST_FLOOR) {
            // ChoiceBuildingActivity forwards 110 even when its own child returns no data, so this
            // guard keeps the earlier selection.
            if (data == null) return;
            floorBuildingId = data.getStringExtra("floorbuildingid");
            floorBuildingName = data.getStringExtra("floorbuildingname");
            unitId = data.getStringExtra("unitid");
            unitName = data.getStringExtra("unitname");
            housingId = data.getStringExtra("housingid");
            roomNumber = data.getStringExtra("roomnumber");
            if (buildingName != null) {
                addhousingXqmtext.setText(buildingName);
            }
            // The label joins building, unit and room with spaces, e.g. B3, U2 and 101 give "B3 U2
            // 101"; it is filled only when a building id came back.
            if (floorBuildingId != null) {
                addhousingFhmtext.setText(floorBuildingName + " " + unitName + " " + roomNumber);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged in submitHousing, then closes a loading dialog that may still be
        // showing.
        HttpClient2.getInstance().cancelTag(this);
        dismissLoading();
    }

}
