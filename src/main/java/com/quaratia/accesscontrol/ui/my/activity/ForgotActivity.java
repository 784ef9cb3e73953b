/*
 * Password-reset screen that validates phone, code and new-password input. It drives a
 * token-then-request flow both for sending a verification code and for resetting the password.
 * Either button first calls fetchToken with a type, and ForgotCallback2 receives that type. The
 * public static methods give outside code a way to reach the private steps that send the code
 * request or the reset request with a token and key. The password field's visibility follows the
 * checkbox.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.ForgotProtocal;
import com.quaratia.accesscontrol.mode.TokenProtocal;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.ApiRequest;
import unnamed.AppInfoUtil;
import unnamed.ForgotCallback;
import unnamed.ForgotCallback2;
import unnamed.HttpClient2;
import unnamed.ResetPasswordCallback;
import unnamed.ToastUtil;
import unnamed.TokenRequest;

/**
 * 忘记密码
 */
public class ForgotActivity extends RootActivity {

    public static final String TAG = "ForgotActivity";

    @BindView(R.id.et_tel)
    public EditText etTel;
    @BindView(R.id.et_vcode)
    public EditText etVcode;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.regiser_chonzhi)
    public Button regiserChonzhi;
    @BindView(R.id.tv_vcode)
    public TextView mTvcode;
    @BindView(R.id.cb_pass)
    public CheckBox mCbPass;

    /**
     * One of four static helpers that all do the same thing: dismiss this activity's loading
     * dialog.
     */
    public static void hideLoading(ForgotActivity v) {
        v.dismissLoading();
    }

    public static void stopLoading(ForgotActivity v) {
        v.dismissLoading();
    }

    public static void refreshOnResume(ForgotActivity v) {
        v.dismissLoading();
    }

    public static void refreshOnRetry(ForgotActivity v) {
        v.dismissLoading();
    }

    @Override
    public void initPresenter() {
        setTitle2("忘记密码");
        // Links the password field to the show-password checkbox on setup.
        AppInfoUtil.bindPasswordToggle(etPassword, mCbPass);
    }

    /**
     * Applies a fresh default Configuration on each call, so lookups see default values such as
     * font scale 1.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot;
    }

    @OnClick({R.id.regiser_chonzhi, R.id.tv_vcode, R.id.cb_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regiser_chonzhi:
                // Checks run in order and stop at the first failure, each with its own toast. The
                // phone must be at least 11 characters and the password 6 to 20 characters: 5 or
                // 21 are rejected, while 6 and 20 are accepted.
                if (TextUtils.isEmpty(etTel.getText())) {
                    ToastUtil.show("手机号码不能为空");
                } else if (etTel.getText().toString().length() < 11) {
                    ToastUtil.show("请输入正确手机号码");
                } else if (TextUtils.isEmpty(etVcode.getText())) {
                    ToastUtil.show("请输入验证码");
                } else if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtil.show("请输入密码");
                } else if (etPassword.getText().toString().length() < 6) {
                    ToastUtil.show("密码不能低于6位");
                } else if (etPassword.getText().toString().length() > 20) {
                    ToastUtil.show("密码太长");
                } else {
                    // Type 1 marks the reset path for ForgotCallback2.
                    fetchToken(1);
                }
                break;
            case R.id.tv_vcode:
                if (TextUtils.isEmpty(etTel.getText())) {
                    ToastUtil.show("手机号码不能为空");
                } else if (etTel.getText().toString().length() < 11) {
                    ToastUtil.show("请输入正确手机号码");
                } else {
                    // Only the code request shows a loading dialog before fetching the token;
                    // dismissLoading, reached through the static helpers, closes it.
                    showLoading("请求中");
                    fetchToken(0);
                }
                break;
            case R.id.cb_pass:
                // Shows or hides the password to match the checkbox's new state.
                AppInfoUtil.setPasswordVisible(etPassword, mCbPass.isChecked());
                break;
        }
    }

    /**
     * Posts the phone text, token and key. ForgotCallback gets the activity and handles the reply,
     * and the tag ties the request to this activity.
     */
    private void sendVar(String token, String key){
        HttpClient2.post()
                .url("http://app.example:8068/api/User/PostVarCode")
                .addParams("tel", etTel.getText().toString())
                .addParams("token", token)
                .addParams("key", key)
                .tag(this)
                .build().execute(new ForgotCallback(this));
    }

    /**
     * Static entry to the private sendVar.
     */
    public static void requestVarCode(ForgotActivity v, String token, String key) {
        v.sendVar(token, key);
    }

    /**
     * 1.获取TOKEN
     * @param type：0-验证码；1-忘记密码
     */
    private void fetchToken(final int type) {
        // The token request is made with the phone text; the type travels with the callback rather
        // than with the request.
        new TokenRequest(TokenProtocal.class, etTel.getText().toString()).execute(new ForgotCallback2(this, type));
    }

    /**
     * Static entry to the private resetPassword.
     */
    public static void submitReset(ForgotActivity v, String token, String key, String resultstr) {
        v.resetPassword(token, key, resultstr);
    }

    private void resetPassword(String token, String key, String resultstr) {
        // Parameters are set in the order phone, token, key, resultstr, and ResetPasswordCallback
        // also receives the key.
        ApiRequest request = new ApiRequest(ForgotProtocal.class);
        request.setParams(etTel.getText().toString(), token, key, resultstr);
        request.execute(new ResetPasswordCallback(this, key));
    }

}
