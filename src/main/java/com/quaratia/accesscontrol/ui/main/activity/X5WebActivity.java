/*
 * Shows a web page in an activity whose layout holds a WebView. onCreate sets the layout, then
 * initViews finds the WebView, configures its settings and clients, and loads the address passed
 * in the intent. The back key first steps back through the page history and only finishes the
 * activity when there is nothing to return to. onDestroy wipes all cookies and tears down the
 * WebView.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import unnamed.BackClickListener2;
import unnamed.X5WebViewClient;
import unnamed.X5ChromeClient;

public class X5WebActivity extends AppCompatActivity{
    public WebView webView;
    public WebSettings webSettings ;
    public String TAG = "X5WebActivity";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_x5);
        initViews();
    }

    /**
     * Ends the activity; goBackOrExit calls it when the WebView has no earlier page.
     */
    public void closeActivity(){
        finish();
    }

    public void initViews(){
        // initWebSettings must run after this lookup because it reads webView's settings, and
        // loadIntentUrl runs last so the page loads with those settings in place.
        webView = (WebView) findViewById(R.id.web_x5);
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener2(this));
        initWebSettings();
        loadIntentUrl();
    }

    private void initWebSettings() {
        webSettings = webView.getSettings();

        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // 内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 使用js打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 设置布局方式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //支持缩放
        webSettings.setSupportZoom(true);
        // 将图片调整到合适的大小
        webSettings.setUseWideViewPort(true);
        //支持多窗口
        webSettings.setSupportMultipleWindows(true);

        // 开启缓存机制
        webSettings.setAppCacheEnabled(true);

        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 最大缓存
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // This later call replaces the earlier setSupportMultipleWindows(true), so multiple
        // windows end up disabled.
        webSettings.setSupportMultipleWindows(false);
        // A text zoom of 100 means page text is shown at 100 percent, its normal size.
        webSettings.setTextZoom(100);
        //LOAD_DEFAULT 根据cache-control决定是否从网络上取数据。
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 自定义 WebView Client
        webView.setWebViewClient(new X5WebViewClient(this));
        webView.setWebChromeClient(new X5ChromeClient(this));
    }

    private void loadIntentUrl() {
        Intent intent = getIntent();
        if (intent == null){
            return;
        }
        // The page address comes from the "intent_param" extra; if the intent is null or the extra
        // is null or empty, nothing is loaded and the WebView stays blank.
        String path = intent.getStringExtra("intent_param");
        if (TextUtils.isEmpty(path)){
            return;
        }

        // 加载网络url
        webView.loadUrl(path);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here by returning true, so the default handling never
        // finishes the activity directly; all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 专门判断是退出 Activity 还是后退网页
     */
    public void goBackOrExit() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closeActivity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清空所有Cookie
        CookieSyncManager.createInstance(MyApp.appContext);  //Create a singleton CookieSyncManager within a context
        // Removal runs on the shared CookieManager, so it clears every cookie of this web engine
        // in the app, not only this page's; the sync manager is created first so getInstance below
        // has an instance to return.
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.removeAllCookie();// Removes all cookies.
        CookieSyncManager.getInstance().sync(); // forces sync manager to sync now

        // The null check covers the case where onCreate never reached the lookup. Clients are
        // detached, and history and cache (including cache files, per the true flag) are cleared
        // before destroy.
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.clearHistory();
            webView.clearCache(true);//及缓存文件彻底删除
            webView.destroy();
        }
    }
}
