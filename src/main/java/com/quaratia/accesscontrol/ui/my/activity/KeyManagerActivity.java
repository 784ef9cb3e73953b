/*
 * Lets the user open or cancel a door key for one household. initPresenter copies the household
 * details from intent extras and chooses operationType from the "valid" extra: 1 to open when it
 * reads 未开通, 2 to cancel otherwise. It then fills the labels and requests an access token with the
 * user's phone number. The open-key button shows a confirmation dialog, and openKey and cancelKey
 * send the requests. Public static helpers let code outside the class read the dialog and
 * operation type, set the token, start either action and dismiss the loading indicator.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.wigdet.DatePickerFragment;

import unnamed.RequestBuilder;
import unnamed.KeyManagerSwitchListener;
import unnamed.KeyManagerDateListener;
import unnamed.DismissDialogListener2;
import unnamed.KeyManagerClickListener;
import unnamed.KeyManagerResponseHandler;
import unnamed.KeyManagerCallback;
import unnamed.HttpClient2;

/*
 * 钥匙管理
 */
public class KeyManagerActivity extends RootActivity {
    /**
     * Comes from the "householdtype" extra and is sent only with the open-key request.
     */
    public String householdType;
    /**
     * Comes from the "householdtype1" extra: "0" is labelled tenant, "1" family member, and
     * anything else, null included, owner.
     */
    public String lesseeType;
    public String householdId;
    //姓名
    public String proposer;
    //房屋id
    public String housingId;
    public String unitId;
    public String buildingAccountsCode;
    public String address;
    public String buildingName;
    //房屋名字
    public String houseName;
    /**
     * Copied from the "valid" extra; initPresenter uses it to decide operationType.
     */
    public String validState;
    @BindView(R.id.tv_estate) public TextView tvEstate;
    @BindView(R.id.tv_housing) public TextView tvHousing;
    @BindView(R.id.tv_name) public TextView tvName;
    @BindView(R.id.tv_lessee) public TextView tvLessee;
    @BindView(R.id.s_valid) public Switch sValid;
    @BindView(R.id.tv_start_time) public TextView tvStartTime;
    @BindView(R.id.tv_end_time) public TextView tvEndTime;
    @BindView(R.id.ll_limit) public LinearLayout llLimit;
    @BindView(R.id.fl_key) public FrameLayout flKey;
    @BindView(R.id.btn_open_key) public Button btnOpenKey;
    @BindView(R.id.tv_limit) public TextView tvLimit;
    //1开通，2取消
    public int operationType;
    /**
     * Null until setAccessToken stores it; openKey sends whatever is held at that moment as
     * M_AccessToken.
     */
    public String accessToken;
    public static final String DATE_DIALOG_TAG = "DialogDate";
    /**
     * Each showConfirmDialog call replaces it; getConfirmDialog returns the most recent one.
     */
    public AlertDialog confirmDialog;

    /**
     * Appending an empty string turns whatever getUserTel returns into a String;
     * KeyManagerCallback receives the response.
     */
    private void loadAccessToken() {
        HttpClient2.request().url("http://api.doorapp.example:8068/api/User/GetToken")
                .addParam("tel", MyApp.getUserTel() + "")
                .tag(this)
                .build()
                .execute(new KeyManagerCallback(this));
    }

    /**
     * Only dismisses the loading indicator; the token itself is stored through setAccessToken.
     */
    public static void refreshAfterToken(final KeyManagerActivity activity) {
        activity.dismissLoading();
    }


    @Override
    public void initPresenter() {
        setTitle2("钥匙管理");
        Intent intent = getIntent();
        // Without an intent no field is set, the labels keep their layout text and no token is
        // requested.
        if (intent != null) {
            householdType = intent.getStringExtra("householdtype");
            lesseeType = intent.getStringExtra("householdtype1");
            householdId = intent.getStringExtra("householdid");
            //姓名
            proposer = intent.getStringExtra("proposer");
            //房屋id
            housingId = intent.getStringExtra("housingid");
            unitId = intent.getStringExtra("unitid");
            validState = intent.getStringExtra("valid");
            buildingAccountsCode = intent.getStringExtra("buildingaccountscode");
            address = intent.getStringExtra("address");
            buildingName = intent.getStringExtra("buildingname");
            //房屋名字
            houseName = intent.getStringExtra("housename");

            //根据状态判断到底是1开通，还是2取消
            switch (validState) {
                // Only the exact text 未开通 selects opening; 长期有效 and every other value fall through
                // to default and select cancelling.
                case "未开通": //未开通
                    //开通
                    operationType = 1;
                    flKey.setVisibility(View.VISIBLE);
                    // The switch is checked before its listener is attached, so setting the
                    // starting state does not trigger KeyManagerSwitchListener; checked means
                    // long-term validity in openKey.
                    sValid.setChecked(true);

                    sValid.setOnCheckedChangeListener(new KeyManagerSwitchListener(this));
                    break;
                case "长期有效": //长期有效
                default:
                    //取消
                    operationType = 2;
                    // INVISIBLE hides the key settings but keeps their space in the layout; the
                    // button is then recoloured and relabelled for cancelling.
                    flKey.setVisibility(View.INVISIBLE);
                    btnOpenKey.setBackgroundColor(ContextCompat.getColor(KeyManagerActivity.this, R.color.view_color5));
                    btnOpenKey.setText("取消钥匙");
                    break;
            }

            tvEstate.setText(buildingName);
            tvHousing.setText(houseName);
            tvName.setText(proposer);
            // Because the comparison starts from the literal, a null lesseeType reaches the owner
            // branch instead of throwing.
            if ("0".equals(lesseeType)) {
                tvLessee.setText("租户");
            } else if ("1".equals(lesseeType)) {
                tvLessee.setText("家庭成员");
            } else {
                tvLessee.setText("业主");
            }

            //获取token
            loadAccessToken();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_key_manager;
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_open_key})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // Type 1 is passed for the start label and 2 for the end label, with the label's
                // current text as the picker's starting date.
                showDatePicker(1, tvStartTime.getText().toString());
                break;
            case R.id.tv_end_time:
                showDatePicker(2, tvEndTime.getText().toString());
                break;
            case R.id.btn_open_key:
                showConfirmDialog();
                break;
        }
    }

    //显示确认dialog
    private void showConfirmDialog() {
        // A new dialog is built on every call, with its title worded by operationType; the
        // inflated layout has no parent because the dialog hosts it.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        confirmDialog = mBuilder.create();
        View layout = getLayoutInflater().inflate(R.layout.register_dailog_style, null);

        TextView title = layout.findViewById(R.id.dailog_title);
        if (operationType == 1) { //开通
            title.setText("确认开通钥匙？");
        } else { //取消
            title.setText("确认取消钥匙？");
        }

        TextView tv_dismiss = layout.findViewById(R.id.shaohou);
        tv_dismiss.setText("取消");
        tv_dismiss.setOnClickListener(new DismissDialogListener2(this));

        TextView tv_confirm = layout.findViewById(R.id.sure);
        tv_confirm.setText("确认");
        // The confirm button's KeyManagerClickListener gets this activity, through which the
        // static helpers below reach the dialog, the operation type and both actions.
        tv_confirm.setOnClickListener(new KeyManagerClickListener(this));

        confirmDialog.setView(layout);
        confirmDialog.show();
    }

    public static AlertDialog getConfirmDialog(final KeyManagerActivity activity) {
        return activity.confirmDialog;
    }

    public static int getOperationType(final KeyManagerActivity activity) {
        return activity.operationType;
    }

    //开通钥匙
    private void openKey() {
        showLoading("开通中");
        RequestBuilder builder = HttpClient2.requestBuilder().url("http://api.doorapp.example:8068/api/HouseholdManage/OpenKey")
                .addParam("appuserid", MyApp.getUserId())
                .addParam("householdtype", householdType)
                .addParam("householdid", householdId)
                .addParam("proposer", proposer)
                .addParam("housingid", housingId)
                .addParam("unitid", unitId)
                .addParam("buildingaccountscode", buildingAccountsCode)
                .addParam("address", address)
                .addParam("M_AccessToken", accessToken);
        // With the switch off, the request gets valid=false plus starttime and endtime copied
        // verbatim from the two labels; with it on, it gets only valid=true and no dates.
        if (sValid.isChecked()) { //勾选代表长期有效，否则代表有效期
            builder.addParam("valid", String.valueOf(true));
        } else {
            builder.addParam("valid", String.valueOf(false));
            builder.addParam("starttime", tvStartTime.getText().toString());
            builder.addParam("endtime", tvEndTime.getText().toString());
        }
        // Responses to both open and cancel go to a KeyManagerResponseHandler built with this
        // activity.
        builder.tag(this)
                .build()
                .execute(new KeyManagerResponseHandler(this));
    }

    public static void openKeyFromActivity(final KeyManagerActivity activity) {
        activity.openKey();
    }

    public static void refreshAfterOpen(final KeyManagerActivity activity) {
        activity.dismissLoading();
    }

    //取消钥匙
    private void cancelKey() {
        showLoading("取消中");
        // Cancelling needs only the building account code and the household id; no token is sent.
        HttpClient2.request().url("http://api.doorapp.example:8068/api/HouseholdManage/CancelKey")
                .addParam("buildingaccountscode", buildingAccountsCode)
                .addParam("householdid", householdId)
                .tag(this)
                .build()
                .execute(new KeyManagerResponseHandler(this));
    }

    public static void cancelKeyFromActivity(final KeyManagerActivity activity) {
        activity.cancelKey();
    }

    public static void refreshAfterCancel(final KeyManagerActivity activity) {
        activity.dismissLoading();
    }

    /**
     * The current date travels in the fragment arguments under "date". The result listener is
     * attached after show(), which only commits the fragment transaction, so it is in place before
     * any pick.
     */
    private void showDatePicker(final int pickerType, String date) {
        FragmentManager fm = getSupportFragmentManager();
        DatePickerFragment dialog = new DatePickerFragment();
        Bundle b = new Bundle();
        b.putString("date", date);
        dialog.setArguments(b);
        dialog.show(fm, DATE_DIALOG_TAG);
        dialog.setOnResultListener(new KeyManagerDateListener(this, pickerType));
    }

    public static void refreshAfterSwitch(final KeyManagerActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshAfterDate(final KeyManagerActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshAfterDialog(final KeyManagerActivity activity) {
        activity.dismissLoading();
    }

    public static void refreshAfterError(final KeyManagerActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Stores the token for later open-key requests and returns the stored value.
     */
    public static String setAccessToken(final KeyManagerActivity activity, String s) {
        activity.accessToken = s;
        return activity.accessToken;
    }
}
