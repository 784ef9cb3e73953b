/*
 * Runs the phone-number sign-up screen. The user enters a number, fetches a verification code,
 * sets and confirms a password, ticks the agreement and submits. Tapping the code button asks
 * TokenRequest for a token for the number. The requestVarCode post and the doRegister submission
 * are private, so code outside the class reaches them only through the static wrappers, which also
 * expose the countdown, handler and intent. The static phone and code fields hold the number and
 * the expected code across those helpers; onClick compares the typed code with code, then asks for
 * READ_PHONE_STATE and hands off to RegisterPermissionObserver.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.RegisterProtocal;
import com.quaratia.accesscontrol.mode.TokenProtocal;
import com.quaratia.accesscontrol.root.RootActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.PermissionRequest;
import unnamed.ToastUtil;
import unnamed.LogUtil;
import unnamed.RegisterAgreementSpan;
import unnamed.RegisterPrivacyPolicySpan;
import unnamed.RegisterPermissionObserver;
import unnamed.TokenResponseHandler;
import unnamed.ProtocolRequest;
import unnamed.VarCodeCallback;
import unnamed.TokenRequest;
import unnamed.RegisterResultCallback;
import unnamed.AppInfoUtil;
import unnamed.CountdownHandlerCallback;
import unnamed.RegisterCountdownTask;
import unnamed.HttpClient2;

public class RegisterActivity extends RootActivity {

    public final String TAG = RegisterActivity.class.getSimpleName();

    /**
     * Static, so the last number read in onClick is shared by every instance and by outside code
     * through getPhone; requestVarCode sends this field, not an argument.
     */
    public static String phone;
    @BindView(R.id.regiser_et)
    public EditText regiserEt;
    @BindView(R.id.regiser_et1)
    public EditText regiserEt1;
    @BindView(R.id.regiser_et2)
    public EditText regiserEt2;
    @BindView(R.id.regiser_et3)
    public EditText regiserEt3;
    @BindView(R.id.regiser_zhuce)
    public TextView regiserZhuce;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.regiser_yzm)
    public TextView regiserYzm;
    @BindView(R.id.regiser_iv)
    public ImageView regiserIv;
    @BindView(R.id.tv_attention)
    public TextView mTvAttention;
    /**
     * Expected code, set only through setCode. It starts empty, so a non-empty typed code never
     * matches before a code is set and submission stops at the mismatch check; the value "0" is
     * treated as an expired code.
     */
    public static String code = "";
    /**
     * Changed only by decrementCountdown and read through getCountdown; this class never assigns a
     * start value, so it begins at 0.
     */
    public int countdown;
    public Intent intent;
    public long lastSendTime;
    public Timer timer;

    // 供外部回调读写页面状态
    public static String getPhone() {
        return phone;
    }

    public static void setCode(String varCode) {
        code = varCode;
    }

    public static String getLogTag(RegisterActivity act) {
        return act.TAG;
    }

    public static void requestVarCodeFor(RegisterActivity act, String token, String key) {
        act.requestVarCode(token, key);
    }

    public static void registerFor(RegisterActivity act, String phone, String varCode, String password) {
        act.doRegister(phone, varCode, password);
    }

    public static void startCountdownFor(RegisterActivity act) {
        act.startCountdown();
    }

    public static void stopCountdownFor(RegisterActivity act) {
        act.cancelTimerTask();
    }

    public static void decrementCountdown(RegisterActivity act) {
        act.countdown--;
    }

    public static int getCountdown(RegisterActivity act) {
        return act.countdown;
    }

    public static Handler getHandler(RegisterActivity act) {
        return act.mHandler;
    }

    public static void setIntentField(RegisterActivity act, Intent intent) {
        act.intent = intent;
    }

    public static Intent peekIntent(RegisterActivity act) {
        return act.intent;
    }

    private String getSdkVersion() {

        // Joins the API level int with an empty string to make text, e.g. 28 becomes "28", because
        // the registration parameters are strings.
        return Build.VERSION.SDK_INT + "";
    }

    private String getBrand() {

        return Build.BRAND;
    }

    private String getModel() {

        return Build.MODEL;
    }


    /**
     * Taken from the launching intent's "identity" extra in initPresenter and sent as the last
     * registration parameter.
     */
    public int identity;
    /**
     * Built in a field initialiser with the no-Looper Handler constructor, so it is tied to the
     * thread that constructs the activity; its messages go to CountdownHandlerCallback.
     */
    public Handler mHandler = new Handler(new CountdownHandlerCallback(this));

    /**
     * The text has 16 characters: indices 7 to 11 cover the terms-of-use words and 12 to the end
     * cover the privacy-policy words, so the joining character at 11 stays plain. Both colour
     * spans use the same colour resource.
     */
    private void setupAgreementText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("我已阅读并同意使用条款和隐私策略");
        ForegroundColorSpan greySpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.view_color9));
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.view_color9));
        spannableStringBuilder.setSpan(greySpan, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RegisterAgreementSpan(this), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(blueSpan, 12, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RegisterPrivacyPolicySpan(this), 12, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        mTvAttention.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAttention.setText(spannableStringBuilder);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger-down outside the focused EditText the keyboard is hidden, but the event is
        // still dispatched normally so the tapped view still reacts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // isTouchOutside returns false for a null or non-EditText focus, so view is non-null
            // whenever getWindowToken is called.
            if (isTouchOutside(view, event)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(event);
        }
        // * 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event))
            return true;
        // Other actions skip the activity's super dispatch: the window gets them first, and
        // onTouchEvent sees only what the window did not consume.
        return onTouchEvent(event);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh default configuration is applied on every call, so it is re-applied before each
        // resource lookup.
        Configuration newconfig = new Configuration();
        newconfig.setToDefaults();//设置成默认configuration值，固定文字大小。
        resources.updateConfiguration(newconfig, resources.getDisplayMetrics());
        return resources;
    }

    public TimerTask timerTask = null;

    /**
     * Reuses one Timer and schedules RegisterCountdownTask to run once after 1000 ms; it does not
     * repeat, so each further tick needs another startCountdown call.
     */
    private void startCountdown() {
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new RegisterCountdownTask(this);
        timer.schedule(timerTask, 1000);
    }

    /**
     * Cancels only the pending task and keeps the Timer for the next startCountdown; onDestroy
     * also cancels the Timer itself.
     */
    private void cancelTimerTask() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Toggled by the regiser_iv image; submission is refused while false.
     */
    public boolean agreed = false;

    @Override
    @OnClick({R.id.regiser_yzm, R.id.regiser_zhuce, R.id.title_back, R.id.regiser_iv, R.id.login_close1, R.id.login_close2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regiser_yzm:
                // Stored in the static field so the later steps read the same number.
                phone = regiserEt.getText().toString().trim();
                Log.i("tag", "长度" + phone.length());
                if (phone.equals("") || phone == null) {
                    ToastUtil.show("手机号码不能为空");
                } else {
                    showLoading("请求中");
                    requestVerifyCode(phone);
                }
                break;
            case R.id.regiser_zhuce:
                phone = regiserEt.getText().toString().trim();
                String varCode = regiserEt1.getText().toString().trim();
                String password = regiserEt2.getText().toString().trim();
                String confirmPassword = regiserEt3.getText().toString().trim();
                // Checks stop at the first failure in this order: number, password present,
                // password length 6 to 20 after trimming, code present, passwords equal, code not
                // expired, code matches, agreement ticked. So a 5-character password is rejected
                // before the code is looked at.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show("密码不能为空");
                    return;
                }
                if (password.length() < 6) {
                    ToastUtil.show("密码不能低于6位");
                    return;
                }
                if (password.length() > 20) {
                    ToastUtil.show("密码太长");
                    return;
                }
                if (TextUtils.isEmpty(varCode)) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                if (!password.equals(confirmPassword)) {
                    ToastUtil.show("密码与确认密码不一致");
                    return;
                }
                // "0" means expired and is checked before the match, so typing "0" can never pass.
                if (code.equals("0")) {
                    ToastUtil.show("验证码已失效，请重新获取");
                    return;
                }
                if (!varCode.equals(code)) {
                    ToastUtil.show("验证码错误");
                    return;
                }
                if (!agreed) {
                    ToastUtil.show("请阅读并同意用户协议");
                    return;
                }

                // Only the code and password go to RegisterPermissionObserver; the number is left
                // in the static phone field, readable through getPhone.
                new PermissionRequest(this)
                        .request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new RegisterPermissionObserver(this, varCode, password));

                break;
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.regiser_iv:
                // Flips agreed and swaps the image together, so the icon always matches the flag.
                if (agreed) {
                    regiserIv.setImageResource(R.drawable.register_img_disagree);
                    agreed = false;
                } else {
                    regiserIv.setImageResource(R.drawable.register_img_agree);
                    agreed = true;
                }
                break;
            case R.id.login_close2:
                // Shows or hides the confirm-password text to match the checkbox's checked state.
                AppInfoUtil.setPasswordVisible(regiserEt3, mLoginClose2.isChecked());
                break;
            case R.id.login_close1:
                AppInfoUtil.setPasswordVisible(regiserEt2, mLoginClose1.isChecked());
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the pending countdown task, then the Timer and its thread, so neither outlives
        // the activity.
        cancelTimerTask();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @BindView(R.id.login_close1)
    public CheckBox mLoginClose1;
    @BindView(R.id.login_close2)
    public CheckBox mLoginClose2;

    private void requestVerifyCode(String phone) {
        // First step of getting a code: a TokenProtocal request for the number, answered by
        // TokenResponseHandler.
        new TokenRequest(TokenProtocal.class, phone)
                .execute(new TokenResponseHandler(this, phone));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {
        setTitle2("用户注册");
        setupAgreementText();
        // Ties each password field to its own visibility checkbox.
        AppInfoUtil.bindPasswordToggle(this.regiserEt2, this.mLoginClose1);
        AppInfoUtil.bindPasswordToggle(this.regiserEt3, this.mLoginClose2);
        Intent intent = getIntent();
        // -1 marks a missing extra; with no intent at all, identity keeps its default of 0.
        if (intent != null) {
            this.identity = intent.getIntExtra("identity", -1);
        }
    }

    private void requestVarCode(String token, String varCode) {
        // Posts the static phone number with the token and key, tagged with this activity; outside
        // code calls it through requestVarCodeFor.
        HttpClient2.post()
                .url("http://api.example:8068/api/User/PostVarCode")
                .addParams("tel", phone)
                .addParams("token", token)
                .addParams("key", varCode)
                .tag(this)
                .build()
                .execute(new VarCodeCallback(this));
    }

    private void doRegister(String phone, String varCode, String password) {
        LogUtil.debug(TAG, "getData");
        showLoading("注册中", false);

        ProtocolRequest registerRequest = new ProtocolRequest(RegisterProtocal.class);
        // Positional parameters in this order: phone, password, code, brand, model, API level, app
        // version name, identity.
        registerRequest.setParams(
                phone,
                password,
                varCode,
                getBrand(),
                getModel(),
                getSdkVersion(),
                AppInfoUtil.getVersionName(this),
                String.valueOf(identity)
        );
        // The phone number and password are also handed to the result callback.
        registerRequest.execute(new RegisterResultCallback(this, phone, password));

    }

    /**
     * Compares the touch with the view's rectangle in window coordinates, using strict bounds so
     * the edges count as outside. E.g. an EditText at (40, 200) sized 600 by 120 spans x 40 to 640
     * and y 200 to 320: (100, 250) is inside and (100, 330) is outside. Returns false when the
     * focus is null or not an EditText.
     */
    public boolean isTouchOutside(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

}
