/*
 * Runs the sign-in screen. On every resume it prefills the phone and password fields from stored
 * values. The login button checks both fields and sends them, with the JPush registration ID,
 * through a LoginRequest whose result goes to a LoginResultCallback. A guest button skips the
 * request: it writes identity 2 and a logged-in flag to SharedPrefs and opens MainActivity. Back
 * and the title back button open a custom confirm dialog whose buttons feed their clicks into the
 * same onClick switch as the bound views. The request object lives from initPresenter to
 * onDestroy.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.LoginProtocal;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

import unnamed.ActivityCollector;
import unnamed.AgreementClickSpan;
import unnamed.AppInfoUtil;
import unnamed.BaseLoader;
import unnamed.LoginRequest;
import unnamed.LoginResultCallback;
import unnamed.Logger;
import unnamed.SharedPrefs;
import unnamed.ToastUtil;
import unnamed.WebLinkSpan;

public class LoginActivity extends RootActivity implements View.OnClickListener {
    public static final String TAG = "LoginActivity";
    @BindView(R.id.regiser_et)
    public EditText regiserEt;
    @BindView(R.id.et_password)
    public EditText mEtPassword;
    @BindView(R.id.regiser_login)
    public TextView regiserLogin;
    @BindView(R.id.xyhzc)
    public TextView xyhzc;
    @BindView(R.id.wjmm)
    public TextView wjmm;
    @BindView(R.id.login_main)
    public LinearLayout loginMain;
    @BindView(R.id.login_close)
    public ImageView loginClose;
    @BindView(R.id.cb_pass)
    public CheckBox mCbPass;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.tv_attention)
    public TextView mTvAttention;

    /**
     * Created in initPresenter, then released and set to null in onDestroy, so it is null before
     * the first and after the second.
     */
    public LoginRequest loginRequest;

    /**
     * In the shown code this is read and written only through the static setPendingIntent and
     * getPendingIntent helpers.
     */
    public Intent pendingIntent;
    /**
     * These three are replaced on every showConfirmDialog call; dialog4 is the instance the
     * dialog's button cases in onClick dismiss.
     */
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog4;
    public TextView tipText;

    // 供外部回调读写页面状态
    public static void setPendingIntent(LoginActivity act, Intent intent) {
        act.pendingIntent = intent;
    }

    public static Intent getPendingIntent(LoginActivity act) {
        return act.pendingIntent;
    }

    /**
     * All four refresh helpers do the same thing: whatever the login outcome, they hide the
     * loading indicator that doLogin shows.
     */
    public static void refreshLoginStateOnSuccess(LoginActivity act) {
        act.hideLoading();
    }

    public static void refreshLoginStateOnNoNetwork(LoginActivity act) {
        act.hideLoading();
    }

    public static void refreshLoginStateOnParamError(LoginActivity act) {
        act.hideLoading();
    }

    public static void refreshLoginStateOnRequestError(LoginActivity act) {
        act.hideLoading();
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * rectangle. For example, a field at left 40, top 200, width 300 and height 60 counts a touch
     * as inside only for 40 < x < 340 and 200 < y < 260.
     */
    public boolean isOutsideEditText(View view, MotionEvent ev) {
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            // The bounds are strict, so a touch exactly on an edge, such as x = 340 above, counts
            // as outside and hides the keyboard.
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        // A null focus, or a focused view that is not an EditText, never leads to hiding the
        // keyboard.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard closes once per gesture, when it starts
        // outside the focused field; the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (null != imm) {
                    // v is non-null here because isOutsideEditText returns false for null.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent, the same order the
        // default Activity dispatch uses after its down-only hook.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public Resources getResources() {//还原字体大小，不随手机设置中的字体大小变化
        Resources res = super.getResources();
        Configuration config = new Configuration();
        // Every call resets the Resources configuration to defaults, which puts font scale back to
        // 1.0, so text sizes ignore the system font setting; the other configuration fields are
        // reset as well.
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void initPresenter() {
        setAgreementText();
        // setStatusBarColor needs API 21; the layout flags let content draw under the fully
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(0X00000000);
        }
        loginRequest = new LoginRequest(LoginProtocal.class);
        mRlTitle.setVisibility(View.GONE);
        bindPasswordToggles();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; only the dialog's confirm button does.
        showConfirmDialog("您确认退出本应用？", "取消", "确认");
    }

    private void setAgreementText() {
        String text = "登录即代表你同意脸家《用户协议》和《隐私政策》";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.view_color9));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.view_color9));
        // In this 23-character text, offsets 10 to 16 cover 《用户协议》 and 17 to the end cover 《隐私政策》.
        // Any change to the text means these offsets must be worked out again.
        builder.setSpan(span1, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new WebLinkSpan(this), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, 17, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AgreementClickSpan(this), 17, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the clickable spans would not react to taps.
        mTvAttention.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAttention.setText(builder);
    }

    private void bindPasswordToggles() {
        // Pairs the phone field with its clear button and the password field with its visibility
        // checkbox, which matches the login_close and cb_pass cases in onClick.
        AppInfoUtil.bindToggleView(regiserEt, loginClose);
        AppInfoUtil.bindToggleView(mEtPassword, mCbPass);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    @OnClick({R.id.cb_pass, R.id.regiser_login, R.id.xyhzc, R.id.wjmm, R.id.tourist_login,
            R.id.title_back, R.id.login_close})
    public void onClick(View view) {
        // The shaohou and sure cases are not in the @OnClick list; they arrive because
        // showConfirmDialog registers this activity as the dialog buttons' listener.
        switch (view.getId()) {
            case R.id.login_close:
                regiserEt.setText("");
                break;
            case R.id.cb_pass:
                AppInfoUtil.setPasswordVisible(mEtPassword, mCbPass.isChecked());
                break;
            case R.id.regiser_login:
                // Both values are trimmed, so input made only of spaces counts as empty and shows
                // the matching toast without sending a request.
                String phone = regiserEt.getText().toString().trim();
                String pwd = mEtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                    break;
                }

                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show("请输入密码");
                    break;
                }

                doLogin(phone, pwd);
                break;
            case R.id.xyhzc:
                Intent intent1 = new Intent(this, RegisterActivity.class);
                intent1.putExtra("identity", 0);
                startActivity(intent1);
                break;
            case R.id.wjmm:
                Intent intent2 = new Intent(this, ForgotActivity.class);
                startActivity(intent2);
                break;
            case R.id.tourist_login:
                // Guest entry sets identity 2 and isLogin true without any server call, then
                // closes this screen.
                SharedPrefs.getInstance().putInt("types_identity", 2);
                SharedPrefs.getInstance().putBoolean("isLogin", true);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.title_back:
                showConfirmDialog("您确认退出本应用？", "取消", "确认");
                break;
            case R.id.shaohou:
                // Safe to reach only after showConfirmDialog has set dialog4, since only that
                // dialog's button carries this id.
                dialog4.dismiss();
                break;
            case R.id.sure: {
                String buttonText = ((TextView) view).getText().toString().trim();
                // Both callers of showConfirmDialog pass 确认 as this label, so those dialogs finish
                // the activity here; any other label opens the system Settings screen with request
                // code 100.
                if (buttonText.equals("确认")) {
                    dialog4.dismiss();
                    finish();
                } else {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivityForResult(intent, 100);
                }
                break;
            }
        }
    }

    private void doLogin(String username, String password) {
        // The loading indicator goes up before the request; the refresh helpers above are the
        // shown way to hide it.
        showLoading();
        String RegisterId = JPushInterface.getRegistrationID(MyApp.appContext);
        Logger.debug(TAG, "RegId:" + RegisterId);
        loginRequest.setParams(username, password, RegisterId);
        loginRequest.load(new LoginResultCallback(this, username, password));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here stops further use of the request after the screen is gone, and clearing
        // the field keeps a second release from happening.
        BaseLoader loader = this.loginRequest;
        if (loader != null) {
            loader.release();
            this.loginRequest = null;
        }
        ActivityCollector.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from register or forgot-password screens refills
        // the fields with stored values, overwriting anything typed.
        String usertel = MyApp.getUserTel();//获取手机号
        if (!TextUtils.isEmpty(usertel)) {
            regiserEt.setText(usertel);
            loginClose.setVisibility(View.VISIBLE);
        }
        // The password comes from SharedPrefs under user_password, and the visibility checkbox is
        // shown only when one is stored.
        String passwrod = SharedPrefs.getInstance().getString("user_password");
        if (!TextUtils.isEmpty(passwrod)) {
            mEtPassword.setText(passwrod);
            mCbPass.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示确认对话框
     *
     * @param textw 标题
     * @param text1 取消按钮文字
     * @param text2 确定按钮文字
     */
    private void showConfirmDialog(String textw, String text1, String text2) {
        dialogBuilder = new AlertDialog.Builder(this);
        View promptView;
        // A fresh dialog is built on each call, so repeated back presses create new dialogs and
        // overwrite dialog4.
        promptView = getLayoutInflater().inflate(R.layout.register_dailog_style, null);
        TextView message = promptView.findViewById(R.id.dailog_title);
        message.setText(textw);
        //取消按钮
        TextView shaohou = promptView.findViewById(R.id.shaohou);
        shaohou.setText(text1);
        // Passing this routes both button clicks into onClick, where shaohou dismisses and sure
        // finishes or opens Settings.
        shaohou.setOnClickListener(this);
        //确定按钮
        TextView sure = promptView.findViewById(R.id.sure);
        sure.setText(text2);
        sure.setOnClickListener(this);

        tipText = promptView.findViewById(R.id.jijiang);
        // The optional tip line is always hidden for this dialog.
        tipText.setVisibility(View.GONE);
        dialogBuilder.setView(promptView);
        dialog4 = dialogBuilder.create();
        dialog4.show();
    }
}
