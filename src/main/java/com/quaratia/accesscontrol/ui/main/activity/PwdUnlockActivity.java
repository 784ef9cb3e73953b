/*
 * Shows a door-opening password passed in through the intent extra "pwd". The user can share it to
 * WeChat as plain text or to QQ as a web-page card, or go back. initPresenter builds shareText
 * once from the password and the current date, and the click handler reads that field for both
 * share targets. onActivityResult forwards results to UMShareAPI so that shareListener hears back
 * from the platform app, and onDestroy releases that API instance.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

import java.util.Calendar;

import com.bumptech.glide.Glide;
import unnamed.ImageLoadTarget;
import unnamed.ShareImage;
import unnamed.ShareMedia;
import unnamed.ShareCallback2;
import unnamed.ShareWebPage;

public class PwdUnlockActivity extends RootActivity {
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.pwd_text)
    public TextView pwdText;
    @BindView(R.id.info_text)
    public TextView mInfoText;
    @BindView(R.id.fl_parent)
    public FrameLayout mFlparent;

    public String shareText,pwd;

    /**
     * One callback instance is shared by both share actions, so WeChat and QQ results arrive
     * through the same listener.
     */
    public UMShareListener shareListener = new ShareCallback2(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_unlock;
    }

    @Override
    public void initPresenter() {
        // Loads the share background with Glide, center-cropped, into an ImageLoadTarget built
        // with this activity rather than directly into a view.
        ImageLoadTarget imageBg=new ImageLoadTarget(this);
        Glide.with(this)
                .load(R.drawable.share_bg).centerCrop().into(imageBg);
        titleText.setText("密码开门");
        // If the extra is absent, pwd is null: the text view shows nothing, and string
        // concatenation below puts the literal "null" into both messages.
        pwd = getIntent().getStringExtra("pwd");
        pwdText.setText(pwd);

        // Calendar.MONTH is zero-based, hence the +1. Fields are appended without zero padding, so
        // a month index of 2 and day 7 end in "-3-7".
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.get(Calendar.YEAR)).append("-").
                append(calendar.get(Calendar.MONTH) + 1).append("-").
                append(calendar.get(Calendar.DATE));
        String dateStr = sb.toString();
        // The same dateStr feeds both the share message and the on-screen note, so they always
        // name the same day.
        shareText = "您的开门密码为" + pwd + "，仅限" + dateStr + "有效";
        mInfoText.setText("系统随机密码，仅限" + dateStr + "有效");


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK only learns the outcome of the platform app through this forwarding;
        // without it, shareListener would not be called.
        UMShareAPI.get(PwdUnlockActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, since the activity is finishing and no further share
        // results are expected.
        UMShareAPI.get(PwdUnlockActivity.this).release();
    }


    @OnClick({R.id.title_back, R.id.wechat_btn,R.id.qq_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat_btn:
                new ShareAction(PwdUnlockActivity.this).setPlatform(ShareMedia.WEIXIN).withText(shareText)
                        .setCallback(shareListener)
                        .share();
                break;

            case R.id.title_back:
                finish();
                break;

            case R.id.qq_btn:
                // QQ gets a web-page card rather than plain text: the title is fixed, the
                // thumbnail is the launcher icon and shareText is placed in the description.
                ShareWebPage webPage=new ShareWebPage("http");
                webPage.setTitle("开门密码");
                ShareImage  thumb = new ShareImage(PwdUnlockActivity.this, R.mipmap.ic_launchers);
                webPage.setThumb(thumb);
                webPage.setDescription(shareText);

                new ShareAction(PwdUnlockActivity.this).setPlatform(ShareMedia.QQ).withMedia(webPage)
                        .setCallback(shareListener)
                        .share();

                break;


        }
    }

}
