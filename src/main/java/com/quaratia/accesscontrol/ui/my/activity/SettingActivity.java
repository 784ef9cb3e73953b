/*
 * Runs the settings screen. On start it shows the cache size and app version and asks the server
 * whether a newer version exists. The reply goes to UpdateCheckCallback, and the static setters
 * are how code outside the class can fill updateUrl, updateMessage and versionCode. The
 * check-update row later reads updateUrl to choose between the update dialog and a toast. Other
 * rows open the account, about and profile screens, clear the cache or open a logout dialog;
 * dialog5 holds whichever dialog was created last, and outside listeners reach it through
 * getDialog.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.SettingBackListener;
import unnamed.SettingDismissListener;
import unnamed.SettingLogoutListener;
import unnamed.UpdateCheckCallback;
import unnamed.SettingUpdateConfirmListener;
import unnamed.ToastUtil;
import unnamed.LogUtil;
import unnamed.CacheUtil;
import unnamed.AppInfoUtil;
import unnamed.HttpClient2;

public class SettingActivity extends RootActivity implements View.OnClickListener {

    public static final String TAG = "SettingActivity";
    @BindView(R.id.setting_text)
    public TextView settingText;
    @BindView(R.id.setting_iv)
    public ImageView settingIv;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_check_update)
    public TextView mTvCheckUpdate;
    /**
     * Text shown as a toast when no update URL is set.
     */
    public String updateMessage;
    public AlertDialog dialog5;
    /**
     * Empty or null means no update is offered; any other value makes the check-update row open
     * the update dialog.
     */
    public String updateUrl;
    public int versionCode;

    // 供外部回调读写页面状态
    public static void setUpdateUrl(SettingActivity act, String url) {
        act.updateUrl = url;
    }

    public static void setVersionCode(SettingActivity act, int code) {
        act.versionCode = code;
    }

    public static int getVersionCode(SettingActivity act) {
        return act.versionCode;
    }

    public static void setUpdateMessage(SettingActivity act, String message) {
        act.updateMessage = message;
    }

    public static AlertDialog getDialog(SettingActivity act) {
        return act.dialog5;
    }


    /**
     * Sends the installed version code as vernum with filetype "1"; UpdateCheckCallback handles
     * the reply.
     */
    private void requestUpdateInfo() {
        HttpClient2.post()
                .url("http://api.example:8068/api/Device/GetFileUrl")
                .addParams("vernum", String.valueOf(AppInfoUtil.getVersionCode(this)))
                .addParams("filetype", "1")
                .tag(this)
                .build()
                .execute(new UpdateCheckCallback(this));
    }

    @Override
    public Resources getResources() {
        // As in RegisterActivity, every call resets the configuration to defaults before
        // returning.
        Resources resources = super.getResources();
        Configuration newconfig = new Configuration();
        newconfig.setToDefaults();//设置成默认configuration值，固定文字大小。
        resources.updateConfiguration(newconfig, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void initPresenter() {
        setTitle2("设置");
        // The back arrow's listener is set here, not through the click bindings.
        titleBack.setOnClickListener(new SettingBackListener(this));
        // Reading the cache size can throw; on failure the label keeps its layout text and only
        // the stack trace is printed.
        try {
            settingText.setText(CacheUtil.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {

            e.printStackTrace();
        }
        String versionName = AppInfoUtil.getVersionName(this);
        // Prefixed with V, so version name 1.2.3 shows as V1.2.3.
        tvVersion.setText("V" + versionName);

        // Until something sets updateUrl, the check-update row falls back to the toast.
        requestUpdateInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.setting_rl_zhyaq, R.id.setting_rl_qlhc, R.id.setting_rl_gy, R.id.btn_exit, R.id.ll_edit_data, R.id.rl_check_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_rl_zhyaq:
                startActivity(new Intent(this, AccountActivity.class));
                break;
            case R.id.setting_rl_qlhc:
                try {
                    // Nothing is cleared when the size text is exactly "0.0MB". Otherwise the size
                    // is shown before clearing, so the toast reports what was removed, and the
                    // label is refreshed afterwards.
                    if (CacheUtil.getTotalCacheSize(getApplicationContext()).equals("0.0MB")) {
                        ToastUtil.show("没有缓存可清理");
                    } else {
                        ToastUtil.show("清理了" + CacheUtil.getTotalCacheSize(getApplicationContext()) + "缓存");
                        CacheUtil.clearAllCache(getApplicationContext());
                        settingText.setText(CacheUtil.getTotalCacheSize(getApplicationContext()));
                    }
                    // Logs the size after either branch.
                    LogUtil.info(TAG, CacheUtil.getTotalCacheSize(getApplicationContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.setting_rl_gy:
                startActivity(new Intent(this, AboutActivity.class));
                break;

            case R.id.btn_exit:
                showLogoutDialog("确定退出登录吗？", "取消", "确认");
                break;
            case R.id.ll_edit_data:
                Intent intent = new Intent(SettingActivity.this, RealNameVerActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_check_update:
                if (!TextUtils.isEmpty(updateUrl)) {
                    showUpdateDialog("有新版本是否更新？", updateUrl);
                } else {
                    ToastUtil.show(updateMessage);
                }
                break;
        }
    }

    /**
     * Inflates a custom layout and shows it, then fills the title and both button texts. The
     * cancel text gets a SettingDismissListener and the confirm text a SettingLogoutListener. The
     * views belong to the inflated layout, so filling them after show() still works.
     */
    private void showLogoutDialog(String title, String cancel, String confirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.register_dailog_style, null);
        builder.setView(view);
        dialog5 = builder.create();//创建对话框
        dialog5.show();
        TextView dailog_title = view.findViewById(R.id.dailog_title);
        dailog_title.setText(title);
        TextView shaohou = view.findViewById(R.id.shaohou);
        shaohou.setText(cancel);
        shaohou.setOnClickListener(new SettingDismissListener(this));
        TextView sure = view.findViewById(R.id.sure);
        sure.setText(confirm);
        sure.setOnClickListener(new SettingLogoutListener(this));
    }

    /**
     * Uses DialogTheme. The close image gets a SettingDismissListener and the button a
     * SettingUpdateConfirmListener carrying the URL; assigning dialog5 replaces the reference to
     * any earlier dialog.
     */
    private void showUpdateDialog(String title, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dailog_updata, null);
        ImageView back = view.findViewById(R.id.shaohou);
        back.setOnClickListener(new SettingDismissListener(this));
        Button set = view.findViewById(R.id.sure);
        set.setOnClickListener(new SettingUpdateConfirmListener(this, url));
        builder.setView(view);

        dialog5 = builder.create();
        dialog5.show();
    }
}
