/*
 * Shows one of two bundled HTML pages in a WebView, chosen by the "type" extra, with a back button
 * that finishes the screen. handleData and onError are left empty.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

public class WebViewActivity extends RootActivity {

    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.webView)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initPresenter() {
        initWebView();
    }

    private void initWebView() {
        // Only 1 selects the privacy page; 0, which is the default when the extra is absent, and
        // any other value show the terms page.
        int type = getIntent().getIntExtra("type", 0);
        // Cache and form data are cleared before the page loads.
        webView.clearCache(true);
        webView.clearFormData();
        this.getCacheDir().delete();
        if (type == 1) {//隐私政策
            titleText.setText("隐私政策");
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.loadUrl("file:///android_asset/Privacypolicy.html");
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());
        } else {
            titleText.setText("使用条款");
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.loadUrl("file:///android_asset/Userprotocol.html");
            webView.setWebViewClient(new WebViewClient());
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public <T> void handleData(T response, int id) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public Resources getResources() {
        // Every call resets to a default Configuration, so fontScale stays at 1 whatever the
        // system setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
