/*
 * Shows the points rules page in a WebView. initPresenter sets the title, enables JavaScript,
 * fixes text zoom at 100 percent, keeps navigation inside the WebView and loads the page.
 * JavaScript is switched off in onPause and back on in onResume, and start launches the screen for
 * any caller holding a Context.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity;

/*
 * 积分规则
 */
public class IntegrationRuleActivity extends RootActivity {

    @BindView(R.id.title_text) public TextView mTitleText;
    @BindView(R.id.web_view) public WebView mWebView;

    /**
     * Kept in a field so onPause and onResume can toggle JavaScript; both rely on initPresenter
     * having set it.
     */
    public WebSettings webSettings;

    public static void start(Context context) {
        Intent intent = new Intent(context, IntegrationRuleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mTitleText.setText("积分规则");
        webSettings = mWebView.getSettings();
        //设置支持JavaScript代码
        webSettings.setJavaScriptEnabled(true);
        //设置文字大小不随系统设置中字案大小调整而改变
        webSettings.setTextZoom(100);
        //重写WebViewClient
        mWebView.setWebViewClient(new WebViewClient());
        //设置Web视图要加载的url地址
        mWebView.loadUrl("http://www.doorapp.example/App/User/IntegralRules.html");
    }

    @Override
    public void onPause() {
        super.onPause();
        webSettings.setJavaScriptEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integration_rule;
    }

}
