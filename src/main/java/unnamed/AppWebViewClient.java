package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps every link of the ad page (WebAct) inside its own WebView.
 */
public class AppWebViewClient extends WebViewClient {
    public final WebAct activity;

    public AppWebViewClient(WebAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
