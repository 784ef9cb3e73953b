/*
 * Screen for reviewing one person's key application. initView reads the applicant's image,
 * household id, name, key state and household type from the intent. It shows the image, the name
 * with a role label and the building address, then requests the applicant's key info. Dates are
 * chosen in date picker dialogs unless the long-term checkbox is ticked. Submit checks that both
 * date texts are filled, then only requests a token. requestOpenKeyFrom takes that token and sends
 * the open-key request with the dates, key status and long-term flag. Static accessors and retry
 * helpers expose this state to code outside the class. onDestroy unsubscribes each request still
 * held.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.MessageFragment;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.GetUserKeyApplyInfo;
import com.quaratia.accesscontrol.mode.OpenKeyProtocal;
import com.quaratia.accesscontrol.mode.TokenProtocal;
import com.quaratia.accesscontrol.root.RootActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.GetUserKeyApplyInfoHandler;
import unnamed.UserKeyApplyCheckListener;
import unnamed.StartDateSetListener;
import unnamed.EndDateSetListener;
import unnamed.GetUserKeyApplyCallback;
import unnamed.TokenCallback;
import unnamed.UserKeyApplyCallback;
import unnamed.ToastUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.Logger;
import com.bumptech.glide.Glide;
import unnamed.UserKeyApplyInfoRequest;
import unnamed.OpenKeyRequest;
import unnamed.TokenRequest;

public class GetUserKeyApplyInfoActivity extends RootActivity {
    public String address;
    public String applyUserId;
    /**
     * Held as "yyyy-MM-dd" once setEnd runs, and sent as is.
     */
    public String endDate;
    public String userName;
    public String keyStatus;
    /**
     * These three fields hold the picked start date, with a zero-based month as in Calendar; the
     * end-date picker opens on them.
     */
    public int startYear;
    public int startMonth;
    public int startDay;
    /**
     * The intent's householdid extra does not go here; it is passed to requestUserKeyInfo instead.
     */
    public String householdId;
    public String userKeyState;
    public String startDate;
    public TokenRequest tokenRequest;
    public static final String TAG = "GetUserKeyApplyInfoActivity";
    public static final int NONE = 0;


    @BindView(R.id.apply_key_address)
    public TextView applyKeyAddress;
    @BindView(R.id.apply_key_checkbox1)
    public CheckBox applyKeyCheckbox1;
    @BindView(R.id.apply_key_date)
    public ImageView applyKeyDate;
    @BindView(R.id.apply_key_date1)
    public ImageView applyKeyDate1;
    @BindView(R.id.apply_key_iv)
    public RoundedImageView applyKeyIv;
    @BindView(R.id.apply_key_name)
    public TextView applyKeyName;
    @BindView(R.id.apply_key_rl2)
    public RelativeLayout applyKeyRl2;
    @BindView(R.id.apply_key_submit)
    public Button applyKeySubmit;
    @BindView(R.id.apply_key_text1)
    public TextView applyKeyText1;
    @BindView(R.id.apply_key_text2)
    public TextView applyKeyText2;
    @BindView(R.id.key_management_rl1)
    public RelativeLayout keyManagementRl1;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    /**
     * initView sets the checkbox from this value, and the value is sent with the open-key request.
     */
    public boolean longTerm = false;


    @OnClick({R.id.apply_key_submit, R.id.title_back, R.id.apply_key_date, R.id.apply_key_iv, R.id.apply_key_text1, R.id.apply_key_text2, R.id.apply_key_date1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_key_date:
            case R.id.apply_key_text1:
                // While long-term is ticked, neither date can be picked.
                if (this.applyKeyCheckbox1.isChecked()) {
                    ToastUtil.show("请先取消长期有效");
                    return;
                }
                // Today is both the dialog's first date and its minimum, so a past start date
                // cannot be chosen.
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new StartDateSetListener(this, year, month, day), year, month, day);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMinDate(c.getTimeInMillis());
                datePickerDialog.show();
                return;
            case R.id.apply_key_date1:
            case R.id.apply_key_text2:
                if (this.applyKeyCheckbox1.isChecked()) {
                    ToastUtil.show("请先取消长期有效");
                    return;
                } else if (TextUtils.isEmpty(this.applyKeyText1.getText())) {
                    ToastUtil.show("请输入起始时间");
                    return;
                } else {
                    // the end date may not be earlier than the chosen start date
                    long minTime = (this.startDate == null ? parseChineseDate(this.applyKeyText1.getText().toString().trim()) : parseDashDate(this.startDate)).getTime();
                    // The picker opens on the start fields that setStart fills.
                    DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, new EndDateSetListener(this), this.startYear, this.startMonth, this.startDay);
                    DatePicker datePicker1 = datePickerDialog1.getDatePicker();
                    datePicker1.setMinDate(minTime);
                    datePickerDialog1.show();
                    return;
                }
            case R.id.apply_key_submit:
                // Both date texts must be non-empty. In long-term mode updateDateViews fills both
                // with a dash placeholder, so this check passes without any dates being picked.
                if (TextUtils.isEmpty(this.applyKeyText1.getText())) {
                    ToastUtil.show("请输入起始时间");
                    return;
                } else if (TextUtils.isEmpty(this.applyKeyText2.getText())) {
                    ToastUtil.show("请输入到期时间");
                    return;
                } else {
                    // Only the token is requested here. The open-key request is sent from
                    // requestOpenKeyFrom once a token is handed to it.
                    requestToken(MyApp.getUserTel());
                    return;
                }
            case R.id.title_back:
                finish();
                return;
            default:

                return;
        }
    }

    private void requestToken(String tel) {
        showLoading();
        this.tokenRequest = new TokenRequest(TokenProtocal.class, tel);
        this.tokenRequest.subscribe(new TokenCallback(this));
    }


    @Override
    public void onDestroy() {
        // Each request that is still held is unsubscribed and its field cleared; the null checks
        // cover requests that never started.
        super.onDestroy();
        if (this.tokenRequest != null) {
            this.tokenRequest.unsubscribe();
            this.tokenRequest = null;
        }
        if (this.openKeyRequest != null) {
            this.openKeyRequest.unsubscribe();
            this.openKeyRequest = null;
        }
        if (this.userKeyApplyInfoRequest != null) {
            this.userKeyApplyInfoRequest.unsubscribe();
            this.userKeyApplyInfoRequest = null;
        }
    }

    public OpenKeyRequest openKeyRequest;
    /**
     * Built with this activity and handed out through getHandler.
     */
    public Handler handler = new GetUserKeyApplyInfoHandler(this);

    private void requestOpenKey(String userId) {
        showLoading();
        String housingId = MyApp.getHousingId();
        // The housing id must contain a comma. Part 1 is the room id, and part 0 is sent as the
        // eleventh value. Without a comma, split[1] throws.
        String[] split = housingId.split(",");
        String unitId = MyApp.getUnitId();
        String str = split[0];
        String roomId = split[1];
        this.openKeyRequest = new OpenKeyRequest(OpenKeyProtocal.class);
        // The building name is sent with its commas removed, so "B1,R2" goes as "B1R2".
        this.openKeyRequest.setParams(MyApp.getUserId(), "2", this.keyStatus, this.userName, roomId, unitId, this.longTerm, this.startDate, this.householdId, this.endDate, str, this.address.replace(",", ""));
        this.openKeyRequest.subscribe(new UserKeyApplyCallback(this));
    }

    private void initView() {
        this.titleText.setText("钥匙审核");
        Intent intent = getIntent();
        // The userkeystate and householdtype extras are dereferenced below, so both must be
        // present.
        String imgAddr = intent.getStringExtra("imageaddress");
        String householdId2 = intent.getStringExtra("householdid");
        this.userName = intent.getStringExtra("fullname");
        this.userKeyState = intent.getStringExtra("userkeystate");
        String householdType = intent.getStringExtra("householdtype");
        this.address = MyApp.getBuildingName();
        if (!this.userKeyState.equals("长期有效") && !this.userKeyState.equals("未开通")) {
            this.userKeyState.equals("");
        }
        String str = "GetUserKeyApplyInfoActivity";
        Logger.log(str, MyApp.getBuildingName());
        this.applyKeyIv.setCornerRadius(10.0F);
        // The image is cached on disk but not in memory and center-cropped, with the default icon
        // shown until it loads.
        Glide.with(this).load(imgAddr).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerCrop().placeholder(R.drawable.icon_default).into(this.applyKeyIv);
        requestUserKeyInfo(householdId2);
        // The household type code picks the role label shown after the name and a carriage return.
        // "0" gives tenant, "1" family member, "2" owner, and any other value unknown.
        if (householdType.equals("0")) {
            applyKeyName.setText(this.userName + "\r" + "租户");
        } else if (householdType.equals("1")) {
            applyKeyName.setText(this.userName + "\r" + "家庭成员");
        } else if (householdType.equals("2")) {
            applyKeyName.setText(this.userName + "\r" + "业主");
        } else {
            applyKeyName.setText(this.userName + "\r" + "未知");
        }
        // Each comma in the building name becomes a carriage return for display.
        applyKeyAddress.setText(this.address.replace(",", "\r"));
        // The box is set before its listener is attached, so this first setChecked does not reach
        // UserKeyApplyCheckListener.
        this.applyKeyCheckbox1.setChecked(this.longTerm);
        this.applyKeyCheckbox1.setOnCheckedChangeListener(new UserKeyApplyCheckListener(this));
    }

   /**
    * Ticked: both texts show the dash placeholder and both date icons stop taking clicks.
    * Unticked: both texts are cleared and the icons are enabled again. startDate and endDate are
    * not touched in either case.
    */
   private void updateDateViews(boolean isChecked) {
    if (isChecked) {
            applyKeyText2.setText("----年--月--日");
            applyKeyText1.setText("----年--月--日");
            applyKeyDate.setClickable(false);
            applyKeyDate1.setClickable(false);
        } else {
            applyKeyText2.setText("");
            applyKeyText1.setText("");
            applyKeyDate.setClickable(true);
            applyKeyDate1.setClickable(true);
        }
    }

    private UserKeyApplyInfoRequest userKeyApplyInfoRequest;

private void requestUserKeyInfo(String householdId2) {
        showLoading();
        // The request is kept in a field so onDestroy can unsubscribe it.
        this.userKeyApplyInfoRequest = new UserKeyApplyInfoRequest(GetUserKeyApplyInfo.class, householdId2);
        this.userKeyApplyInfoRequest.subscribe(new GetUserKeyApplyCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_user_key_apply_info;
    }
    @Override
    public void initPresenter() {
        initView();
        // Sets a static flag on MessageFragment, which other code using that class can see.
        MessageFragment.jumpToSystem = true;
    }

    /**
     * Parsing with a ParsePosition returns null instead of throwing when the text does not match
     * the pattern.
     */
    public Date parseChineseDate(String text) {
        return new SimpleDateFormat("yyyy年MM月dd日").parse(text, new ParsePosition(0));
    }

    public Date parseDashDate(String text) {
        return new SimpleDateFormat("yyyy-MM-dd").parse(text, new ParsePosition(0));
    }

    /**
     * Pads to two digits: 7 gives "07", 12 gives "12".
     */
    private String padNumber(int number) {
        if (number < 10) {
            StringBuilder sb = new StringBuilder();
            sb.append("0");
            sb.append(number);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        sb2.append(number);
        return sb2.toString();
    }
    @Override
    public <T> void handleData(T e, int type) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The owner's token came back: it goes in the 9th value of OpenKeyRequest.setParams, the
     * access token's place, which requestOpenKey fills from householdId.
     */
    public static void requestOpenKeyFrom(GetUserKeyApplyInfoActivity activity, String accessToken) {
        activity.householdId = accessToken;
        activity.requestOpenKey(MyApp.getUserId());
    }

    public Handler getHandler() {
        return handler;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLongTerm(boolean longTerm) {
        this.longTerm = longTerm;
    }

    /**
     * A static twin of the instance setter above; both write the same field.
     */
    public static void setLongTerm(GetUserKeyApplyInfoActivity activity, boolean longTerm) {
        activity.longTerm = longTerm;
    }

    public static boolean isLongTerm(GetUserKeyApplyInfoActivity activity) {
        return activity.longTerm;
    }

    /**
     * Lets the checkbox listener, which holds only the activity, reach the private
     * updateDateViews.
     */
    public static void setCheckState(GetUserKeyApplyInfoActivity activity, boolean isChecked) {
        activity.updateDateViews(isChecked);
    }

    public static String getApplyUserId(GetUserKeyApplyInfoActivity activity) {
        return activity.applyUserId;
    }

    public static String getEndDate(GetUserKeyApplyInfoActivity activity) {
        return activity.endDate;
    }

    public static void setStartDate(GetUserKeyApplyInfoActivity activity, String startDate) {
        activity.startDate = startDate;
    }

    public static void setHouseholdId(GetUserKeyApplyInfoActivity activity, String householdId) {
        activity.householdId = householdId;
    }

    /** The picked start date: "yyyy-MM-dd" to send, "yyyy年MM月dd日" to show. */
    public static void setStart(GetUserKeyApplyInfoActivity activity, int year, int month, int day) {
        activity.startYear = year;
        activity.startMonth = month;
        activity.startDay = day;
        // The picker month is zero-based, so month 0 with day 5 gives "-01-05" here and "01月05日"
        // in the shown text.
        activity.startDate = year + "-" + activity.padNumber(month + 1) + "-" + activity.padNumber(day);
        activity.applyKeyText1.setText(year + "年" + activity.padNumber(month + 1) + "月" + activity.padNumber(day) + "日");
    }

    /** The picked end date, as setStart. */
    public static void setEnd(GetUserKeyApplyInfoActivity activity, int year, int month, int day) {
        // The end date gets no start fields, because only the start date seeds a picker.
        activity.endDate = year + "-" + activity.padNumber(month + 1) + "-" + activity.padNumber(day);
        activity.applyKeyText2.setText(year + "年" + activity.padNumber(month + 1) + "月" + activity.padNumber(day) + "日");
    }

    // Each reply, whatever its outcome, ends the loading state.
    public void retryToken() {
        hideLoading();
    }

    public void retryApply() {
        hideLoading();
    }

    public void retryHousehold() {
        hideLoading();
    }

    public void retryRequest() {
        hideLoading();
    }

    /**
     * The static variants do the same for callers that hold only the activity.
     */
    public static void retryOpenKey(GetUserKeyApplyInfoActivity activity) {
        activity.hideLoading();
    }

    public static void retryTitle(GetUserKeyApplyInfoActivity activity) {
        activity.hideLoading();
    }

    public static void retryDate(GetUserKeyApplyInfoActivity activity) {
        activity.hideLoading();
    }

    public static void retryAddress(GetUserKeyApplyInfoActivity activity) {
        activity.hideLoading();
    }

    public static void retryCheck(GetUserKeyApplyInfoActivity activity) {
        activity.hideLoading();
    }

    public static void retryState(GetUserKeyApplyInfoActivity activity) {
        activity.hideLoading();
    }

    public static void retryAll(GetUserKeyApplyInfoActivity activity) {
        activity.hideLoading();
    }
}
