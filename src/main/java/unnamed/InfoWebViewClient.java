/*
 * A WebViewClient for NewsInfoAct that loads each clicked link in the same WebView instead of
 * passing it to another app.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaratia.accesscontrol.ui.main.activity.NewsInfoAct;

/**
 * Keeps the links of a news article inside NewsInfoAct's WebView.
 */
public class InfoWebViewClient extends WebViewClient {
    public final NewsInfoAct activity;

    public InfoWebViewClient(NewsInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView that the URL was handled here.
        return true;
    }
}
