/*
 * Shows the about screen: a version label, a two-part policy line with a colored, tappable span on
 * each part, and an update check. initPresenter fills the version text from AppInfoUtil, then
 * posts the installed version code to the server with the activity as the request tag. The reply
 * goes to AboutUpdateCallback, which is given the activity. The static accessors let code outside
 * the class read and write intent, read dialog3 and open the private update prompt. The prompt is
 * kept in dialog3 so onDestroy can close it, and onDestroy also cancels any request still tagged
 * with this activity.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.AboutDialogClickListener;
import unnamed.AboutDismissClickListener;
import unnamed.AboutLinkSpan;
import unnamed.AboutLinkSpan2;
import unnamed.AboutUpdateCallback;
import unnamed.AppInfoUtil;
import unnamed.HttpClient2;

public class AboutActivity extends RootActivity {
    @BindView(R.id.tv_version)
    public TextView mTvVersion; // 版本号
    @BindView(R.id.tv_attention)
    public TextView mTvAttention; // 注意事项
    /**
     * The update prompt most recently built; null until buildUpdateDialog runs, and replaced on
     * each later call.
     */
    public AlertDialog dialog3;
    /**
     * Held only for outside code through assignIntent and fetchIntent; nothing in this class reads
     * it.
     */
    public Intent intent;

    // 供外部回调读写页面状态
    public static void assignIntent(AboutActivity act, Intent intent) {
        act.intent = intent;
    }

    public static Intent fetchIntent(AboutActivity act) {
        return act.intent;
    }

    public static AlertDialog fetchDialog(AboutActivity act) {
        return act.dialog3;
    }

    /**
     * Gives outside code a way into the private buildUpdateDialog; the four strings pass through
     * unchanged.
     */
    public static void showUpdateDialog(AboutActivity act, String title, String cancelText, String sureText, String fileUrl) {
        act.buildUpdateDialog(title, cancelText, sureText, fileUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initPresenter() {
        setTitle2("分享");
        // The version name follows the label and a V, so a version name of 1.2.0 shows as V1.2.0
        // after the label.
        mTvVersion.setText("版本号：V" + AppInfoUtil.getVersionName(this));
        checkForUpdate();
        setupPolicyLinks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any update request still in flight, matched by the tag(this) set in
        // requestFileUrl, so the reply is no longer waited for once the screen is gone.
        HttpClient2.getInstance().cancelTag(this);
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here; the null check covers the case where no update prompt was ever built.
        if (dialog3 != null && dialog3.isShowing()) {
            dialog3.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    private void checkForUpdate() {
        requestFileUrl();
    }

    private void requestFileUrl() {
        // Sends the integer version code, not the version name, as vernum, with a fixed filetype
        // of 1; the activity is the tag that onDestroy cancels by.
        HttpClient2.post().url("http://api.doorsystem.example:8068/api/Device/GetFileUrl")
                .addParams("vernum", String.valueOf(AppInfoUtil.getVersionCode(this)))
                .addParams("filetype", "1")
                .tag(this)
                .build().execute(new AboutUpdateCallback(this));
    }

    private void setupPolicyLinks() {
        SpannableStringBuilder spannable = new SpannableStringBuilder("用户协议 | 隐私政策");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.view_color9));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.view_color9));
        // The text is 11 characters: indexes 0 to 4 cover the first four-character label, 4 to 7
        // the separator with its spaces, and 7 to 11 the second label. The separator gets neither
        // a color nor a link span. Each label gets its own ForegroundColorSpan instance because
        // one span object can be attached at only one range.
        spannable.setSpan(colorSpan1, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AboutLinkSpan(this), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorSpan2, 7, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AboutLinkSpan2(this), 7, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps on to clickable spans in its
        // text.
        mTvAttention.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAttention.setText(spannable);
    }

    private void buildUpdateDialog(String title, String cancelText, String sureText, String fileUrl) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.register_dailog_style, null);
        TextView dailogTitle = inflate.findViewById(R.id.dailog_title);
        // An empty or null title falls back to the built-in question text; cancelText and sureText
        // are used as given.
        dailogTitle.setText(TextUtils.isEmpty(title) ? "有新版本是否更新？" : title);
        TextView shaoHou = inflate.findViewById(R.id.shaohou);
        shaoHou.setText(cancelText);
        // The cancel and confirm buttons get separate listeners, and only the confirm one is given
        // fileUrl.
        shaoHou.setOnClickListener(new AboutDismissClickListener(this));
        TextView sure = inflate.findViewById(R.id.sure);
        sure.setText(sureText);
        sure.setOnClickListener(new AboutDialogClickListener(this, fileUrl));
        alert.setView(inflate);
        // Stored before showing so that fetchDialog and onDestroy see the dialog now on screen.
        dialog3 = alert.create();
        dialog3.show();
    }
}
