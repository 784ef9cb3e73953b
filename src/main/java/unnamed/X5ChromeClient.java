/*
 * A WebChromeClient for the X5 web activity whose progress and title callbacks have empty bodies,
 * so page progress and page titles are ignored.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.X5WebActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5ChromeClient extends WebChromeClient{
    /**
     * The activity is kept as a field, but neither callback reads it.
     */
    public final X5WebActivity activity;

    public X5ChromeClient(X5WebActivity wbDetailsActivity) {

        this.activity = wbDetailsActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }
}
