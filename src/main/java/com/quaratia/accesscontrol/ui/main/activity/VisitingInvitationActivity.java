/*
 * Lets a resident invite a visitor. It shows the resident's estate, room, name and phone from
 * MyApp and fetches an access code for the household. It then collects the visitor's name,
 * optional ID number, sex and visit time, validates them and posts the invitation. Helper classes
 * for gender changes, date picking and the network replies act on the activity through the public
 * static accessors, which set sex and visitorCode and hide the loading indicator. Submission is
 * refused until a visitorCode is stored.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.VisitingInvitationProtocal;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.wigdet.DatePickerFragment;

import unnamed.AccessInfoCallback;
import unnamed.DatePickedListener;
import unnamed.GenderCheckListener2;
import unnamed.HttpClient2;
import unnamed.ProtocolRequest;
import unnamed.SubmitVisitCallback;
import unnamed.ToastUtil;
import unnamed.ValidateUtil;

public class VisitingInvitationActivity extends RootActivity {
    public static final String TAG = "VisitingInvitationActivity";
    public static final String DATE_DIALOG_TAG = "DialogDate";
    // 0：女，1：男
    public int sex = 0;
    /**
     * Access code from the access lookup; inside this class it is assigned only through
     * setVisitorCode, and submit stays blocked while it is null or empty.
     */
    public String visitorCode;

    @BindView(R.id.visiting_back)
    public ImageView visitingBack;
    @BindView(R.id.visiting_title_text)
    public TextView visitingTitleText;
    @BindView(R.id.et_visitor_name)
    public EditText mEtVisitorName;
    @BindView(R.id.tv_id_card)
    public EditText mTvIdCard;
    @BindView(R.id.visiting_submit)
    public Button visitingSubmit;
    @BindView(R.id.tv_estate)
    public TextView mTvEstate;
    @BindView(R.id.tv_housing)
    public TextView mTvHousing;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_tel)
    public TextView mTvTel;
    @BindView(R.id.rg_sex)
    public RadioGroup mRgSex;
    @BindView(R.id.rb_man)
    public RadioButton mRbMan;
    @BindView(R.id.rb_woman)
    public RadioButton mRbWoman;
    @BindView(R.id.tv_visit_time)
    public TextView mTvVisitTime;
    @BindView(R.id.tv_name1)
    public TextView mTvName1;
    @BindView(R.id.tv_id_card1)
    public TextView mTvIdCard1;
    @BindView(R.id.tv_sex1)
    public TextView mTvSex1;
    @BindView(R.id.tv_visit_time1)
    public TextView mTvVisitTime1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_visiting_invitation;
    }

    @Override
    public void initPresenter() {
        fillViews();
    }

    @Override
    public void onDestroy() {
        // Cancels requests tagged with this activity, which includes the access lookup started in
        // loadAccessInfo.
        super.onDestroy();
        HttpClient2.getInstance().cancelTag(this);
    }

    private void fillViews() {
        mTvName1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>访客姓名"));
        mTvSex1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>性别"));
        mTvVisitTime1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>到访时间"));
        // Sex 0 checks the woman button and 1 the man button, with the checked one in white; any
        // other value leaves the group unchecked.
        if (sex == 0) {
            mRgSex.check(R.id.rb_woman);
            mRbWoman.setTextColor(ContextCompat.getColor(this, R.color.white));
            mRbMan.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
        } else if (sex == 1) {
            mRgSex.check(R.id.rb_man);
            mRbMan.setTextColor(ContextCompat.getColor(this, R.color.white));
            mRbWoman.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
        }
        // The listener is attached after the initial check, so the preset selection does not fire
        // it.
        mRgSex.setOnCheckedChangeListener(new GenderCheckListener2(this));

        // The building name needs at least four comma-separated parts: "Estate,B2,U3,101" shows
        // "Estate" and "B2U3101室"; fewer parts throw ArrayIndexOutOfBoundsException.
        String[] buildingsPlit = MyApp.getBuildingName().split(",");

        mTvEstate.setText(buildingsPlit[0]);
        mTvHousing.setText(buildingsPlit[1] + buildingsPlit[2] + buildingsPlit[3] + "室");
        mTvName.setText(MyApp.getUserName());
        mTvTel.setText(MyApp.getUserTel());

        loadAccessInfo();
    }

    @OnClick({R.id.visiting_back, R.id.visiting_title_text, R.id.visiting_submit, R.id.tv_visit_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.visiting_back:
                finish();
                break;
            case R.id.visiting_title_text:
                startActivity(new Intent(this, RecordActivity.class));
                break;
            case R.id.visiting_submit:
                try {
                    String inviteName = mEtVisitorName.getText().toString().trim();
                    String inviteId = mTvIdCard.getText().toString().trim();
                    // The ID number is optional and is checked only when something was typed.
                    if (!inviteId.equals("")) {
                        if (!ValidateUtil.isIdCard(inviteId)) {
                            ToastUtil.show("身份证不合法");
                            return;
                        }
                    }
                    // Name checks stop at the first failure, each with its own toast, in this
                    // order: empty, invalid characters, mixed languages, fewer than two
                    // characters. A one-letter name that passes the first three checks is stopped
                    // by the length check.
                    if (inviteName.equals("")) {
                        ToastUtil.show("姓名不能为空");
                        return;
                    } else if (!ValidateUtil.isValidName(inviteName)) {
                        ToastUtil.show("姓名不能有字符或数字");
                        return;
                    } else if (ValidateUtil.hasMixedLanguage(inviteName)) {
                        ToastUtil.show("姓名只能为纯中文，或者纯英文");
                        return;
                    } else if (inviteName.length() < 2) {
                        ToastUtil.show("姓名不能少于两个字");
                        return;
                    } else {
                        if (TextUtils.isEmpty(inviteName)) {
                            ToastUtil.show("请输入姓名");
                            return;
                        } else if (TextUtils.isEmpty(mTvVisitTime.getText().toString())) {
                            ToastUtil.show("请输入到访时间");
                            return;
                        } else if (TextUtils.isEmpty(visitorCode)) {
                            ToastUtil.show("获取门禁失败");
                            return;
                        } else {
                            submitVisit(inviteName, inviteId);
                        }
                    }

                } catch (Exception e) {
                }

                break;
            case R.id.tv_visit_time:
                showDatePicker();
                break;
        }
    }

    public static int setSex(VisitingInvitationActivity activity, int sex) {
        activity.sex = sex;
        return activity.sex;
    }

    private void showDatePicker() {
        // The picker is seeded with the current visit time text under the key "date". The picked
        // value returns through a DatePickedListener that holds this activity.
        final FragmentManager fm = getSupportFragmentManager();
        DatePickerFragment dialog = new DatePickerFragment();
        Bundle bundle = new Bundle();

        bundle.putString("date", mTvVisitTime.getText().toString());
        dialog.setArguments(bundle);
        dialog.show(fm, DATE_DIALOG_TAG);
        dialog.setOnResultListener(new DatePickedListener(this));
    }

    private void submitVisit(String inviteName, String inviteId) {
        // The housing id is read as two comma-separated parts. For "A,B", A is sent as the account
        // code and B as the housing id; fewer than two parts throws.
        String[] temp = MyApp.getHousingId().split(",");
        String accountcode = temp[0];
        String housingid = temp[1];
        String userId = MyApp.getUserId();

        // The indicator shown here is hidden only through the static dismissLoading or endLoading.
        showLoading();

        ProtocolRequest httpPost = new ProtocolRequest(VisitingInvitationProtocal.class);

        // Parameter order: visitor name, sex, visit time text, ID number, housing id, user id,
        // account code, access code.
        httpPost.setParams(inviteName, sex, mTvVisitTime.getText().toString(), inviteId, housingid, userId, accountcode, visitorCode);
        httpPost.send(new SubmitVisitCallback(this, inviteName));

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, hides the soft keyboard when a focused text field is touched outside
        // its bounds, then dispatches normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // v is non-null here because isTouchOutside returns false for null.
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions repeat the base dispatch steps: the window gets the event first, and
        // onTouchEvent runs only if nothing consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isTouchOutside(View view, MotionEvent event) {
        // Only a focused EditText can be touched outside; a null or other view returns false.
        if ((view != null) && (view instanceof EditText)) {
            int[] left_top_location = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(left_top_location);
            // Bounds are the field's window position plus its size. At left 40, top 200, width 300
            // and height 50, an inside touch needs x strictly between 40 and 340 and y strictly
            // between 200 and 250. So (100, 300) or a touch exactly on an edge counts as outside.
            int left = left_top_location[0];
            int top = left_top_location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            //触摸位置不在输入框内时返回true
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    private void loadAccessInfo() {
        // Splits the housing id as submitVisit does: the first part goes out as
        // buildingaccountscode and the second as housingid, alongside the household id.
        String housingId = MyApp.getHousingId();
        String[] temp = housingId.split(",");
        String buildingId = temp[0];
        String householdId = MyApp.getHouseholdId();
        String accountsCode = temp[1];

        // The tag ties this request to onDestroy's cancel; AccessInfoCallback handles the reply.
        HttpClient2.post().url("http://api.example:8068/api/HomeDoor/GetAC")
                .addParams("buildingaccountscode", buildingId).addParams("householdid", householdId).addParams("housingid", accountsCode)
                .tag(this).build().execute(new AccessInfoCallback(this));
    }

    /**
     * Static accessors let helper classes read or set visitorCode on a given activity; the setter
     * returns the stored value.
     */
    public static String getVisitorCode(VisitingInvitationActivity activity) {
        return activity.visitorCode;
    }

    public static String setVisitorCode(VisitingInvitationActivity activity, String visitorCode) {
        activity.visitorCode = visitorCode;
        return activity.visitorCode;
    }

    public static void dismissLoading(VisitingInvitationActivity activity) {
        activity.hideLoading();
    }

    public static void endLoading(VisitingInvitationActivity activity) {
        activity.hideLoading();
    }
}
