/*
 * Shows one news item. The launching intent's "id" extra is sent to presenter.getInfoDetails. On
 * result code 0, the first detail's title, type and insert time fill the header, and the web view
 * loads the article page for the same id. The back key steps back through the web view's history
 * before the screen closes. onError only shows a toast.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.NewsInfoMode;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.wigdet.NoScrollWebView;

import unnamed.InfoWebViewClient;
import unnamed.UiHelper;

/**
 * 新闻详情
 */
public class NewsInfoAct extends RootActivity {


    @BindView(R.id.title_txt)
    public TextView titleTxt;
    @BindView(R.id.type_text)
    public TextView typeText;
    @BindView(R.id.date_txt)
    public TextView dateTxt;
    @BindView(R.id.webView)
    public NoScrollWebView webView;


    @Override
    public int getLayoutId() {
        return R.layout.news_info_act;
    }

    @Override
    public void initPresenter() {

        // If the intent has no "id" extra, getStringExtra returns null and null is what gets
        // requested.
        subscribe4(presenter.getInfoDetails(getIntent().getStringExtra("id")));
    }



    @Override
    public <T> void handleData(T t, int flag) {
        NewsInfoMode mode = (NewsInfoMode) t;

        if (mode.getResCode() == 0) {
            // Only element 0 is read, so a reply with code 0 must contain at least one detail
            // entry.
            titleTxt.setText(mode.getInfoDetails().get(0).getI_Title() + "");
            // The type name gets a "#" prefix, so a type "News" is shown as "#News".
            typeText.setText("#" + mode.getInfoDetails().get(0).getI_TypeName());
            dateTxt.setText(mode.getInfoDetails().get(0).getInsertTime());
            // The page loads only on success; a non-zero code leaves the header and the web view
            // unchanged.
            loadWebContent(getIntent().getStringExtra("id"));
        }


    }




    private void loadWebContent(String comunityid) {
        Log.i("NewsInfoId", comunityid);
        webView.loadUrl("http://portal.example/appinfo.html?id=" + comunityid);
        webView.setWebViewClient(new InfoWebViewClient(NewsInfoAct.this));

        WebSettings wsettings = webView.getSettings();

        // A wide viewport together with overview mode fits the page width to the screen, and
        // JavaScript is enabled for the page.
        wsettings.setUseWideViewPort(true);
        wsettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wsettings.setLoadWithOverviewMode(true);
        wsettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onError(Throwable error) {
        UiHelper.showToastAppContext(this, "网络异常");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // With web history available, the key goes back one page and is consumed. With none,
            // the activity finishes and the key is still passed on to super.
            if (webView.canGoBack()) {
                webView.goBack();// 返回前一个页面
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.title_back_btn)
    public void onViewClicked() {
        finish();
    }
}
