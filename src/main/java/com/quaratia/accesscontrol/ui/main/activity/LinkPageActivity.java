/*
 * Opens a WeChat mini program named by the launching intent and offers an ok button that goes to
 * MainActivity. The info_url extra is used as the mini program's id and info_path as the page
 * inside it; without an id nothing is launched and the screen waits for the button.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LinkPageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_page);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            String infoUrl = intent.getStringExtra("info_url");
            String infoPath = intent.getStringExtra("info_path");

            if (TextUtils.isEmpty(infoUrl)) return;
            openMiniProgram(infoUrl, infoPath);
        }
    }

    @OnClick(R.id.ok)
    public void onViewClicked() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void openMiniProgram(String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Surrounding whitespace is trimmed before the id is compared or sent.
        req.userName = userName.trim(); // 填小程序原始id
        if (!TextUtils.isEmpty(path))
            req.path = path; // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // For this one id the fixed page replaces any path from the intent.
        if ("YOUR_MINI_PROGRAM_ID".equals(req.userName))
            req.path = "pages/tabbar/mall/mall?scene=issue_552069342284496896";
        // 0 is the release program type in the WeChat SDK constants.
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
