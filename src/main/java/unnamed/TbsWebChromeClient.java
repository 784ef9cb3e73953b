/*
 * Chrome client for the smtt SDK web view in WebAct. It holds the activity, and its progress and
 * title callbacks have empty bodies, so neither event changes anything.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class TbsWebChromeClient extends WebChromeClient{
    public final WebAct activity;

    public TbsWebChromeClient(WebAct webAct) {
        this.activity = webAct;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {

    }

    @Override
    public void onReceivedTitle(WebView webView, String titles) {
    }
}
