/*
 * Shows a web page inside the app with pull-to-refresh. onCreate sets the layout, binds the
 * WebView and SwipeRefreshLayout fields and reads the "class" and "url" intent extras. It then
 * configures the refresh control and the WebView, which loads the "url" extra. Pressing back first
 * walks the WebView's history; once there is none left, it closes this screen and opens
 * MainActivity.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaratia.accesscontrol.R;

import unnamed.MallActivity_RefreshListener;
import unnamed.MallChromeClient;
import unnamed.MallWebViewClient;
import unnamed.MallWebViewClient2;

public class MallActivity extends AppCompatActivity {

    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.refresh_view)
    public SwipeRefreshLayout refreshView;
    public WebSettings webSettings;
    public String className;
    public String TAG = "tag";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        // Binding must follow setContentView, because the lookups read views from the layout just
        // set.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        className = getIntent().getStringExtra("class");
        Log.i(TAG, "啊啊啊" + intent.getStringExtra("url"));
        initRefresh();
        initWebView();

    }

    /**
     * The spinner cycles through the four colours; the refresh listener object is given this
     * activity.
     */
    private void initRefresh() {
        refreshView.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshView.setOnRefreshListener(new MallActivity_RefreshListener(this));
    }

    private void initWebView() {
        // The settings enable JavaScript, DOM storage, zoom with built-in controls and a
        // wide-viewport overview layout, and they let media start without a user gesture.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //获取地址信息
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        //设置不用系统浏览器打开,直接显示在当前Webview
        webView.setWebViewClient(new MallWebViewClient(this));
        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webView.setWebViewClient(new MallWebViewClient2(this));
        webView.setWebChromeClient(new MallChromeClient(this));

        webView.setWebChromeClient(new MallChromeClient(this));

    }


    //后退返回前一页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is handled here; every other key goes straight to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            // While the WebView has history, back navigates within it and the event is consumed.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            // With no history left, this screen finishes and MainActivity is started.
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }
}
