/*
 * Client for the Tencent X5 WebView in X5WebActivity that loads each requested URL in the same
 * view.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.X5WebActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps every link of X5WebActivity's page inside its own WebView.
 */
public class X5WebViewClient extends WebViewClient {
    public final X5WebActivity activity;

    public X5WebViewClient(X5WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView that the load was handled here, so no outside browser
        // or app is asked to open the link.
        view.loadUrl(url);
        return true;
    }
}
