/*
 * Shows the content of one help item. initPresenter sets the title, shows a loading indicator,
 * reads the "helpid" extra and requests that item's content, handing the response to
 * HelpContentCallback. Two public static helpers let code outside the class dismiss the loading
 * indicator. onDestroy cancels the request by its activity tag, and handleData and onError are
 * left empty.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

import unnamed.HelpContentCallback;
import unnamed.HttpClient2;

/*
 * 帮助中心的内容
 */
public class HelpContentActivity extends RootActivity {

    public static final String TAG = "HelpContentActivity";

    @BindView(R.id.title_back) public ImageView titleBack;
    @BindView(R.id.title_text) public TextView titleText;
    @BindView(R.id.web_view) public WebView WebView;

    /**
     * Taken from the "helpid" intent extra; if the extra is absent the value is null and is still
     * passed to addParam.
     */
    public String helpId;

    @Override
    public void initPresenter() {
        setTitle2("帮助");
        loadHelpContent();
    }

    @Override
    public Resources getResources() {//app字体大小不随系统设置改变！
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    //获取帮助中心的内容
    private void loadHelpContent() {
        // Shown before the request starts; the static helpers below dismiss it.
        showLoading();
        //帮助列表id,即帮助资料的id
        helpId = getIntent().getStringExtra("helpid");
        //网络请求
        HttpClient2.request().url("http://api.doorapp.example:8068/api//Help/GetHelpContent")
                .addParam("helpid",helpId)
                .tag(this)
                .build()
                .execute(new HelpContentCallback(this));
    }

    /**
     * Both static helpers do the same thing: they dismiss the given activity's loading indicator.
     * Being static, they can be called from outside the class by code that holds an activity
     * reference.
     */
    public static void refreshContentFromActivity(final HelpContentActivity context) {
        context.dismissLoading();
    }

    public static void finishLoadingFromActivity(final HelpContentActivity context) {
        context.dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpClient2.getInstance().cancelTag(HelpContentActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_content;
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back: //返回
                finish();
                break;
        }
    }

    //不需要处理
    @Override
    public <T> void handleData(T data, int type) {}

    //不需要处理
    @Override
    public void onError(Throwable e) {}
}
