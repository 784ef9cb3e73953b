/*
 * A WebView client for the mall fragment that loads each requested link in the same WebView;
 * returning true keeps the system from handing the link to another app.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaratia.accesscontrol.fragment.MallFragment;

public class MallWebViewClient3 extends WebViewClient {

    public final MallFragment fragment;

    public MallWebViewClient3(MallFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
