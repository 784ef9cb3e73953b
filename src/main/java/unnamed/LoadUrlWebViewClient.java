/*
 * Keeps links inside the same WebView: each requested URL is loaded into that view, and returning
 * true stops the system from handling it.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LoadUrlWebViewClient extends WebViewClient {
    public final HelpContentCallback webHost;

    public LoadUrlWebViewClient(HelpContentCallback webHost) {
        this.webHost = webHost;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
