/*
 * Account-and-security screen with two actions: the password row opens ModifyPasswordActivity and
 * the back icon finishes the activity. It also overrides getResources so every caller gets
 * resources whose configuration has been reset to defaults.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

/**
 * 帐号与安全UI
 */
public class AccountActivity extends RootActivity {
    @BindView(R.id.account_password)
    public RelativeLayout accountPassword;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;

    @Override
    public Resources getResources() {
        // Each call resets the Resources to a default Configuration, where fontScale is 1, so text
        // sizes stay as laid out whatever the system font setting; this happens on every call, not
        // once.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initPresenter() {
        setTitle2("帐号与安全");
    }

    @OnClick({R.id.account_password, R.id.title_back})
    public void onViewClicked(View view) {
        // Both bound ids reach this one method, so the view id picks the action; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.account_password:
                //  修改密码界面
                Intent intent = new Intent(AccountActivity.this, ModifyPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }
}
