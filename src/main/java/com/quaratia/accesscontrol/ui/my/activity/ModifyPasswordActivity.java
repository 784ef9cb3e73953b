/*
 * Changes the signed-in user's password in two network steps. A submit click checks the three
 * fields, then requestToken asks for a token for the account from MyApp.getUserTel. Its
 * ModifyPasswordCallback carries the account and both passwords. changePassword, reachable from
 * outside through startPasswordChange, then sends account, new password, token and old password
 * with a ModifyPasswordCallback2. Each field has a checkbox that switches its password visibility,
 * and the touch and resources overrides work as on the login screen.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.ModifyPasswordProtocal;
import com.quaratia.accesscontrol.mode.TokenProtocal;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.AppInfoUtil;
import unnamed.ModifyPasswordCallback;
import unnamed.ModifyPasswordCallback2;
import unnamed.ModifyPasswordRequest;
import unnamed.TokenRequest;
import unnamed.ToastUtil;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends RootActivity {
    public static final String TAG = "ModifyPasswordActivity";
    @BindView(R.id.modify_et)
    public EditText modifyEt;
    @BindView(R.id.modify_et1)
    public EditText modifyEt1;
    @BindView(R.id.modify_et2)
    public EditText modifyEt2;
    @BindView(R.id.modify_chonzhi)
    public Button modifyChonzhi;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.cb_old_pass)
    public CheckBox mCbOldPass;
    @BindView(R.id.cb_new_pass1)
    public CheckBox mCbNewPass1;
    @BindView(R.id.cb_new_pass2)
    public CheckBox mCbNewPass2;

    /**
     * In the shown code this is read and written only through the static setToken and getToken
     * helpers.
     */
    public String token;

    // 供外部回调读写页面状态
    public static void setToken(ModifyPasswordActivity act, String token) {
        act.token = token;
    }

    public static String getToken(ModifyPasswordActivity act) {
        return act.token;
    }

    /**
     * Watch the argument order: this helper takes token before old and new, changePassword takes
     * it last, and setParams then receives the new password, token and old password.
     */
    public static void startPasswordChange(ModifyPasswordActivity act, String account, String token, String old, String newPwd) {
        act.changePassword(account, old, newPwd, token);
    }

    /**
     * Same strict-bounds hit test as the login screen: true only for a focused EditText that the
     * touch falls outside.
     */
    public boolean isOutsideEditText(View view, MotionEvent ev) {
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden on a down touch outside the focused field; other actions go to
        // the window, then onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public Resources getResources() {//还原字体大小，不随手机设置中的字体大小变化
        Resources res = super.getResources();
        Configuration config = new Configuration();
        // Resetting to defaults on every call keeps font scale at 1.0 whatever the system font
        // setting.
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void initPresenter() {
        setTitle2("修改密码");
        // Each password field is paired with its own visibility checkbox, matching the three
        // checkbox cases below.
        AppInfoUtil.bindToggleView(modifyEt, mCbOldPass);
        AppInfoUtil.bindToggleView(modifyEt1, mCbNewPass1);
        AppInfoUtil.bindToggleView(modifyEt2, mCbNewPass2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @OnClick({R.id.cb_old_pass, R.id.modify_chonzhi, R.id.title_back, R.id.cb_new_pass1, R.id.cb_new_pass2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_old_pass:
                    // The checkbox state is read after the click has toggled it, so checked means
                    // show the password.
                    AppInfoUtil.setPasswordVisible(modifyEt, mCbOldPass.isChecked());
                break;
            case R.id.cb_new_pass1:
                    AppInfoUtil.setPasswordVisible(modifyEt1, mCbNewPass1.isChecked());
                break;
            case R.id.cb_new_pass2:
                    AppInfoUtil.setPasswordVisible(modifyEt2, mCbNewPass2.isChecked());
                break;
            case R.id.modify_chonzhi:
                String old = modifyEt.getText().toString().trim();
                String new1 = modifyEt1.getText().toString().trim();
                String new2 = modifyEt2.getText().toString().trim();

                // Checks run in order and stop at the first failure. For example, old abc with new
                // and confirm both abc12 passes the match check, then fails the length check
                // because 5 < 6.
                if (TextUtils.isEmpty(old)) {
                    ToastUtil.show("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(new1)) {
                    ToastUtil.show("请输入新密码");
                    return;
                }
                // An empty confirm field with a non-empty new password fails here as a mismatch
                // rather than as a missing field.
                if (!new1.equals(new2)) {
                    ToastUtil.show("新密码与确认新密码不一致");
                    return;
                }
                // The length limits are checked on new1 only, which by now equals new2; lengths of
                // 6 to 20 characters after trimming pass.
                if (new1.length() < 6) {
                    ToastUtil.show("密码不能低于6位");
                    return;
                }
                if (new1.length() > 20) {
                    ToastUtil.show("密码太长");
                    return;
                }
                // new2 is passed, which equals new1 after the checks above.
                requestToken(old, new2);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    // 修改密码之前需要先请求token
    private void requestToken(String old, String newPwd) {
        Class<TokenProtocal> protocalClass = TokenProtocal.class;
        // The account is the stored phone number, and the same value later names the user in the
        // change request.
        String account = MyApp.getUserTel();
        TokenRequest tokenRequest = new TokenRequest(protocalClass, account);
        // The passwords travel inside the callback, since the token request itself carries only
        // the account.
        tokenRequest.load(new ModifyPasswordCallback(this, account, old, newPwd));
    }


    // 最终去修改密码
    private void changePassword(String userName, String old, String newPwd, String token) {
        // A new request is built on each call and is not kept in a field, so nothing here releases
        // it.
        ModifyPasswordRequest modifyPasswordRequest = new ModifyPasswordRequest
                (ModifyPasswordProtocal.class);
        modifyPasswordRequest.setParams(userName, newPwd, token, old);
        modifyPasswordRequest.load(new ModifyPasswordCallback2(this, newPwd, userName));
    }
}
