/*
 * Shows the help screen. initPresenter sets the title, gives helpRv a vertical layout and requests
 * the help list for help type 1, handing the response to HelpCallback. onViewClicked routes clicks
 * on back, customer service and feedback by view id. The customer-service path checks CALL_PHONE
 * and asks for it when it is missing; onRequestPermissionsResult then opens the dialer only on a
 * grant. Requests carry this activity as their tag so onDestroy can cancel them.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.HelpCallback;
import unnamed.ToastUtil;
import unnamed.HttpClient2;

public class HelpActivity extends RootActivity {

    public static final String TAG = "HelpActivity";
    /**
     * onRequestPermissionsResult matches this code to pick out the answer to the CALL_PHONE
     * request made by requestCallPermission.
     */
    public static final int REQUEST_CODE_CALL_PHONE = 1002;

    @BindView(R.id.title_back) public ImageView titleBack;
    @BindView(R.id.title_text) public TextView titleText;
    @BindView(R.id.help_rv) public RecyclerView helpRv;

    @Override
    public void initPresenter() {
        setTitle2("帮助");
        loadHelpList();
    }

    /**
     * Every call resets the shared Resources to a default Configuration, whose font scale is 1, so
     * text ignores the system font-size setting.
     */
    @Override
    public Resources getResources() {//app字体大小不随系统设置改变！
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    //获取帮助中心列表
    private void loadHelpList() {
        //rv
        LinearLayoutManager manager1 = new LinearLayoutManager(HelpActivity.this, LinearLayoutManager.VERTICAL, false);
        // A RecyclerView lays out nothing without a layout manager; this one is vertical and not
        // reversed.
        helpRv.setLayoutManager(manager1);
        //网络请求
        HttpClient2.request().url("http://api.doorapp.example:8068/api/Help/GetHelp")
                .addParam("helptypeid", "1")
                .tag(this)
                .build()
                .execute(new HelpCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity in loadHelpList, so the list request ends
        // with the screen.
        HttpClient2.getInstance().cancelTag(HelpActivity.this);
    }

    @OnClick({R.id.title_back, R.id.ll_services, R.id.ll_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back: //返回
                finish();
                break;
            case R.id.ll_services: //联系客服
                requestCallPermission();
                break;
            case R.id.ll_feedback: //意见反馈
                startActivity(new Intent(HelpActivity.this, FeedbackActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    //拨打客服电话
    private void requestCallPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives later through onRequestPermissionsResult with code 1002; nothing
            // is dialled here.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL_PHONE);
        } else {
            dialServicePhone();
        }
    }

    private void dialServicePhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:4000000000");
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CALL_PHONE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dialServicePhone();
            } else {
                ToastUtil.show("必须同意权限");
            }
        }
    }
}
