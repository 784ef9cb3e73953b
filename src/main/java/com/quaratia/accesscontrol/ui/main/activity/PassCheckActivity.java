/*
 * Shows a door password taken from the launching intent and lets the user share it as WeChat text
 * or as a QQ web-page card. showPassword reads the "Pwd", "sex" and "starttime" extras and builds
 * shareText and the info line. It also starts a Glide load of share_bg into a ShareImageTarget.
 * Both share actions report to shareListener, and every activity result is forwarded to UMShareAPI
 * as well as to super.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

import com.bumptech.glide.Glide;
import unnamed.ShareCallback2;
import unnamed.ShareImage;
import unnamed.ShareImageTarget;
import unnamed.ShareMedia;
import unnamed.ShareWebPage;

public class PassCheckActivity extends RootActivity {
    /**
     * startTime is the validity text shown in both messages. shareText is built once in
     * showPassword and reused by both share buttons.
     */
    public String startTime;
    public String shareText;
    public String password;

    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.pwd_text)
    public TextView pwdText;
    @BindView(R.id.info_text)
    public TextView infoText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_unlock;
    }

    @Override
    public void initPresenter() {
        titleText.setText("分享密码");
        showPassword();
    }

    private void showPassword() {
        Intent intent = getIntent();

        String pwd = intent.getStringExtra("Pwd");

        String name = intent.getStringExtra("name");
        // When the "sex" extra is absent, it defaults to 0.
        int sex = intent.getIntExtra("sex", 0);
        startTime = intent.getStringExtra("starttime");

        if (sex == 0) {
            // With Pwd 482913 and starttime 18:00 this gives 您的开门密码为482913，仅限18:00有效. A missing
            // string extra is concatenated as the text null.
            shareText = "您的开门密码为" + pwd + "，仅限" + startTime + "有效";
        } else {
            shareText = "您的开门密码为" + pwd + "，仅限" + startTime + "有效";
        }

        pwdText.setText(pwd);
        infoText.setText("系统随机密码，仅限" + startTime + "有效");
        // The target is built with this activity, and Glide loads the bitmap into it
        // asynchronously, after showPassword has returned.
        ShareImageTarget target = new ShareImageTarget(this);
        Glide.with(this)
                .load(R.drawable.share_bg)
                .asBitmap()
                .into(target);
    }

    /**
     * This field is initialised when the activity is constructed, before initPresenter runs, and
     * one instance serves both share buttons.
     */
    public UMShareListener shareListener = new ShareCallback2(this);

    @OnClick({R.id.title_back, R.id.qq_btn, R.id.wechat_btn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.wechat_btn:
                // WeChat receives shareText as plain text only.
                new ShareAction(PassCheckActivity.this)
                        .setPlatform(ShareMedia.WEIXIN)
                        .withText(shareText)
                        .setCallback(shareListener)
                        .share();
                break;
            case R.id.qq_btn:
                // QQ gets a web-page card instead: a fixed link, a title, the launcher icon as
                // thumbnail, and shareText as the description.
                ShareWebPage share = new ShareWebPage("http://portal.example/");
                share.setTitle("开门密码");
                share.setThumb(new ShareImage(this, R.mipmap.ic_launchers));
                share.setDescription(shareText);
                new ShareAction(PassCheckActivity.this)
                        .setPlatform(ShareMedia.QQ)
                        .withMedia(share)
                        .setCallback(shareListener)
                        .share();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is also passed to the share SDK so that shares finishing through another app
        // can deliver their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



}
