/*
 * Runs the real-name verification screen: it loads the user's profile, lets the user edit full
 * name, nickname and gender and attach a face image, then posts them to the server. initPresenter
 * fires the profile request, and its callback in unnamed/ writes fields through the static
 * accessors at the bottom before calling updateView to fill the form. Submitting validates the
 * inputs; with no face image it first shows a tip dialog, whose listener reaches submitRealName
 * through submitRealNameFor. Shared state (realName, nickname, sex, imageUrl and the two dialogs)
 * lives in public fields that the listeners and callbacks in unnamed/ read and write.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.GetRealNameVerProtocal;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.ui.main.activity.BigPhotoActivity;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.GenderCheckedListener;
import com.bumptech.glide.Glide;
import unnamed.HttpClient2;
import unnamed.Logger;
import unnamed.ValidateUtil;
import unnamed.ProtocolRequest;
import unnamed.RealNameCallback;
import unnamed.RealNameClickListener;
import unnamed.RealNameDismissListener;
import unnamed.RealNameDoneListener;
import unnamed.RealNameVerCallback;
import unnamed.RealNameTipConfirmListener;
import unnamed.RealNameUpdateCallback;
import unnamed.ToastUtil;

/**
 * 实名认证
 */
public class RealNameVerActivity extends RootActivity {

    public static final String TAG = "RealNameVerActivity";
    @BindView(R.id.realname_et_name)
    public EditText realnameEtName;
    @BindView(R.id.realname_et_phone)
    public TextView realnameEtPhone;
    @BindView(R.id.realname_iv)
    public ImageView realnameIv;
    @BindView(R.id.realname_setrlxx)
    public TextView realnameSetrlxx;
    @BindView(R.id.realname_ll)
    public LinearLayout realnameLl;
    @BindView(R.id.realname_submit)
    public Button realnameSubmit;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.realname_et_nickname)
    public EditText realnameEtNickname;
    @BindView(R.id.rg_sex)
    public RadioGroup mRgSex;
    @BindView(R.id.rb_woman)
    public RadioButton mRbWoman;
    @BindView(R.id.rb_man)
    public RadioButton mRbMan;
    @BindView(R.id.tv_name1)
    public TextView mTvName1;
    @BindView(R.id.tv_phone1)
    public TextView mTvPhone1;
    @BindView(R.id.tv_sex1)
    public TextView mTvSex1;

    /**
     * Request code for the face-capture screen; onActivityResult ignores results carrying any
     * other code.
     */
    public static final int FACE_REQUEST_CODE = 101;
    public Bitmap faceBitmap = null;
    public String accountName;
    public String savedPhone;
    public AlertDialog.Builder tipBuilder;
    /**
     * Points to the extra text view of whichever dialog was built last; both dialog builders hide
     * it.
     */
    public TextView hiddenView;
    public AlertDialog tipDialog;
    public String[] sexOptions;
    public String[] sexCodes;
    public String realName;             //前台输入的 姓名
    /**
     * Gender sent to the server: populateViews checks the woman button for 0 and the man button
     * for 1, and defaults to 1 for a user without a stored name.
     */
    public int sex = 0;                 //提交的 性别
    public String nickname = "";        //提交的 昵称

    public int submitMode = 0; //0: 昵称为空，用姓名代替；1: 已填写昵称
    public AlertDialog.Builder confirmBuilder;
    public AlertDialog confirmDialog;
    /**
     * Face image location from the face-capture result; empty, null or the literal "null" all
     * count as no face image when submitting.
     */
    public String imageUrl = "";
    public String idType;


    /**
     * Builds a fresh two-button dialog from the shared dialog layout on every call and replaces
     * confirmDialog, so getConfirmDialog always returns the most recent one. The left button gets
     * RealNameClickListener and the right one RealNameDoneListener, and both receive only this
     * activity.
     */
    private void showConfirmDialog(String title4, String nt, String post) {
        confirmBuilder = new AlertDialog.Builder(RealNameVerActivity.this);
        View dialog_view = getLayoutInflater().inflate(R.layout.register_dailog_style, null);
        TextView dailog_title = (TextView) dialog_view.findViewById(R.id.dailog_title);
        dailog_title.setText(title4);
        TextView shaohou = (TextView) dialog_view.findViewById(R.id.shaohou);
        shaohou.setText(nt);
        shaohou.setOnClickListener(new RealNameClickListener(this));
        TextView sure = (TextView) dialog_view.findViewById(R.id.sure);
        sure.setText(post);
        sure.setOnClickListener(new RealNameDoneListener(this));
        hiddenView = (TextView) dialog_view.findViewById(R.id.jijiang);
        hiddenView.setVisibility(View.GONE);
        confirmBuilder.setView(dialog_view);
        confirmDialog = confirmBuilder.create();

        confirmDialog.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_ver;
    }

    @Override
    public void initPresenter() {

        setTitle2("实名认证");
        // The red asterisk marks name, phone and gender as required; Html.fromHtml turns the font
        // tag into a colored span.
        mTvName1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>姓名"));
        mTvPhone1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>手机号"));
        mTvSex1.setText(Html.fromHtml("<font color='#ff3c32'>*</font>性别"));
        mRgSex.setOnCheckedChangeListener(new GenderCheckedListener(this));
        //请求我的个人接口
        new ProtocolRequest(GetRealNameVerProtocal.class, MyApp.getUserId())
                .execute(new RealNameVerCallback(this));
    }

    @OnClick({R.id.title_back, R.id.realname_iv, R.id.realname_setrlxx,
            R.id.realname_submit, R.id.realname_et_name, R.id.realname_et_phone
           })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            // Opens the full-screen viewer on a one-item list starting at index 0, or shows a
            // toast when no face image has been set yet.
            case R.id.realname_iv:
                if (!TextUtils.isEmpty(imageUrl)) {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(imageUrl);
                    BigPhotoActivity.start(RealNameVerActivity.this, strings, 0);
                } else {
                    ToastUtil.show("暂无头像");
                }
                break;
            case R.id.realname_setrlxx:
                this.startActivityForResult(new Intent(this,
                        FaceMessageActivity.class), FACE_REQUEST_CODE);
                break;
            case R.id.realname_submit:
                // Both inputs are trimmed first, so the length limits below count characters
                // without the surrounding spaces.
                realName = realnameEtName.getText().toString().trim();
                nickname = realnameEtNickname.getText().toString().trim();
                // Checks run in order and the first failure shows a toast and returns: valid
                // characters, no mixed Chinese and English, 2 to 10 characters for the name, at
                // most 10 for the nickname. A 1-character name fails the length check, and an
                // 11-character nickname fails even with a valid name.
                try {
                    if (!ValidateUtil.isValidName(realName)) {
                        ToastUtil.show("姓名不能有字符或数字");
                        return;
                    }
                    if (ValidateUtil.hasMixedLanguage(realName)) {
                        ToastUtil.show("姓名只能为纯中文，或者纯英文");
                        return;
                    }
                    if (realName.length()<2) {
                        ToastUtil.show("姓名不能少于两个字");
                        return;
                    }
                    if (realName.length() > 10) {
                        ToastUtil.show("姓名不能太长");
                        return;
                    }
                    if (nickname.length() > 10) {
                        ToastUtil.show("昵称不能太长");
                        return;
                    }
                    if (TextUtils.isEmpty(realName)) {
                        ToastUtil.show("请输入姓名");
                        return;
                    }
                    // Without a face image the user must confirm in the tip dialog; the submit
                    // then happens from that dialog's listener, so the nickname fallback below is
                    // not applied on that path.
                    if (imageUrl == null || imageUrl.equals("null") ||imageUrl.equals("") ) {
                        showTipDialog("未上传人脸信息，仅限APP开门方式，您将无法刷脸开门，是否继续提交？", "否", "是");
                    } else {
                        // An empty nickname is replaced by the full name, so the server always
                        // receives a non-empty nickname; submitMode records which case applied.
                        if(TextUtils.isEmpty(nickname)){
                            submitMode = 0;
                            nickname=realName;
                            submitRealName();
                        }else{
                            submitMode = 1;
                            submitRealName();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


            default:
                break;
        }
    }

    /**
     * Compares the touch point with the focused EditText's bounds in window coordinates. Example:
     * a field at left 100, top 200, 300 wide and 50 high counts as inside only for x strictly
     * between 100 and 400 and y strictly between 200 and 250; a point on the edge counts as
     * outside. Any view that is not an EditText, or null, returns false.
     */
    public boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a press outside the focused text field the soft keyboard is hidden, and the event is
        // still dispatched normally so the tapped view gets it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 得到当前界面的装载EditText的View
            View v = getCurrentFocus();
            if (isOutsideEditText(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions follow the Activity default order: the window first, then this activity's
        // onTouchEvent if no view consumed the event.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public Resources getResources() {
        // Resets the resources configuration to defaults on every call, so a system font scale
        // other than 1 does not resize this screen's text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    /**
     * Same layout as showConfirmDialog but different listeners: RealNameDismissListener on the
     * left button and RealNameTipConfirmListener on the right. tipDialog is replaced on each call,
     * so getTipDialog returns the latest one.
     */
    private void showTipDialog(String title3, String fx, String post) {
        tipBuilder = new AlertDialog.Builder(RealNameVerActivity.this);
        View dialog_view = getLayoutInflater().inflate(R.layout.register_dailog_style, null);
        TextView dailog_title = (TextView) dialog_view.findViewById(R.id.dailog_title);
        dailog_title.setText(title3);
        TextView shaohou = (TextView) dialog_view.findViewById(R.id.shaohou);
        shaohou.setText(fx);
        shaohou.setOnClickListener(new RealNameDismissListener(this));
        TextView sure = (TextView) dialog_view.findViewById(R.id.sure);
        sure.setText(post);
        sure.setOnClickListener(new RealNameTipConfirmListener(this));
        hiddenView = (TextView) dialog_view.findViewById(R.id.jijiang);
        hiddenView.setVisibility(View.GONE);
        tipBuilder.setView(dialog_view);
        tipDialog = tipBuilder.create();

        tipDialog.show();
    }

    /**
     * The loading indicator shown here is hidden by one of the accessor methods called from the
     * callback. A literal "null" image location is sent as an empty string; an empty one is only
     * logged.
     */
    private void submitRealName() {
        showLoading();
        if(TextUtils.isEmpty(imageUrl)) {
            Logger.e(TAG, "img_url is null");
        } else if("null".equals(imageUrl)) {
            imageUrl = "";
        }
        // The request is tagged with this activity so onDestroy can cancel it.
        HttpClient2.post()
                .url("http://api.example:8068/api/User/UpdateNewRealName")
                .addParam("userid", MyApp.getUserId())
                .addParam("fullname", realName)
                .addParam("nickname", nickname)
                .addParam("sex", "" + sex)
                .addParam("imageaddress", "" + imageUrl)
                .tag(this).build()
                .execute(new RealNameUpdateCallback(this));
    }

    private void loadDictionary() {
        Log.i("tag", "分类");
        // Tagged like the submit request, so onDestroy also cancels it.
        showLoading();
        HttpClient2.get().url("http://api.example:8068/api/BaseData/GetBaseDicInfo?D_Code=01").tag(this).build().execute(new RealNameCallback(this));
    }



    /**
     * Fills the form from the fields the profile callback set, and must run after them. The stored
     * user name decides the mode: if present, the form shows the fetched name, nickname (the name
     * when nickname is null) and gender, and the title switches to editing; if absent, only the
     * phone is filled and gender defaults to man.
     */
    private void populateViews() {
        realnameEtPhone.setText(MyApp.getUserTel());
        if (!TextUtils.isEmpty(MyApp.getUserName())) {
            realnameEtName.setText(realName);
            if(nickname!=null) {
                realnameEtNickname.setText(nickname);
            }else{
                realnameEtNickname.setText(realName);
            }
            savedPhone = accountName;

            // A sex value other than 0 or 1 leaves both buttons unchecked and their colors
            // unchanged.
            if (sex == 0) {
                mRgSex.check(R.id.rb_woman);
                mRbWoman.setTextColor(ContextCompat.getColor(this, R.color.white));
                mRbMan.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
            } else if (sex == 1) {
                mRgSex.check(R.id.rb_man);
                mRbMan.setTextColor(ContextCompat.getColor(this, R.color.white));
                mRbWoman.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
            }
            titleText.setText("修改实名认证");
        }else{
            sex=1;
            mRgSex.check(R.id.rb_man);
            mRbMan.setTextColor(ContextCompat.getColor(this, R.color.white));
            mRbWoman.setTextColor(ContextCompat.getColor(this, R.color.view_color1));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(TAG, "requestCode=" + requestCode + ", resultCode=" + resultCode);
        // The face-capture screen returns the image location under the "bitmap" extra; it becomes
        // imageUrl, which submit then checks and sends.
        if (requestCode == FACE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {

                    imageUrl = data.getStringExtra("bitmap");
                    // Skipping the memory cache makes a new capture replace the previous image
                    // instead of showing a cached bitmap.
                    Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).centerCrop().placeholder(R.drawable.nor_portrait)
                            .into(realnameIv);
                }
            } else if (resultCode == RESULT_CANCELED) {
                Logger.d(TAG, "canceled");
                if (TextUtils.isEmpty(getResources().getString(R.string.real_name_ver_up_face_failed))) {
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every pending request tagged with this activity, which covers the submit and
        // dictionary calls.
        HttpClient2.getInstance().cancelTag(this);
    }

    // The helpers in unnamed/ reach the screen's state and private steps through these accessors.
    public static void setSex(RealNameVerActivity act, int sex) {
        act.sex = sex;
    }

    public static void setNickname(RealNameVerActivity act, String nickname) {
        act.nickname = nickname;
    }

    public static String getNickname(RealNameVerActivity act) {
        return act.nickname;
    }

    public static void setFullName(RealNameVerActivity act, String fullName) {
        act.realName = fullName;
    }

    public static String getRealName(RealNameVerActivity act) {
        return act.realName;
    }

    public static void setIdType(RealNameVerActivity act, String idType) {
        act.idType = idType;
    }

    public static void updateView(RealNameVerActivity act) {
        act.populateViews();
    }

    /**
     * These error and page handlers all only hide the loading indicator, so any response path
     * started after showLoading can clear it.
     */
    public static void handleNoNetwork(RealNameVerActivity act) {
        act.hideLoading();
    }

    public static void handleParamError(RealNameVerActivity act) {
        act.hideLoading();
    }

    public static void handleRequestError(RealNameVerActivity act) {
        act.hideLoading();
    }

    public static void callRefreshPage(RealNameVerActivity act) {
        act.hideLoading();
    }

    public static void callReloadPage(RealNameVerActivity act) {
        act.hideLoading();
    }

    public static void callSetupPage(RealNameVerActivity act) {
        act.hideLoading();
    }

    public static void callInitPage(RealNameVerActivity act) {
        act.hideLoading();
    }

    /**
     * Lets the listeners in unnamed/ open the private confirm dialog, since they hold only the
     * activity.
     */
    public static void callShowConfirmDialog(RealNameVerActivity act, String title, String negative, String positive) {
        act.showConfirmDialog(title, negative, positive);
    }

    public static AlertDialog getConfirmDialog(RealNameVerActivity act) {
        return act.confirmDialog;
    }

    public static AlertDialog getTipDialog(RealNameVerActivity act) {
        return act.tipDialog;
    }

    /**
     * Entry for the tip dialog's confirm listener; it submits with whatever nickname is stored,
     * without the empty-nickname fallback of the submit button.
     */
    public static void submitRealNameFor(RealNameVerActivity act) {
        act.submitRealName();
    }
}
