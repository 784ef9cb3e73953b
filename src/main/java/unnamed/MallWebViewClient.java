package unnamed;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaratia.accesscontrol.ui.main.activity.MallActivity;

public class MallWebViewClient extends WebViewClient {
    public final MallActivity activity;

    public MallWebViewClient(MallActivity activity) {
        this.activity = activity;
    }

    /**
     * 拦截全部url
     */

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //在当前的webview中跳转到新的url
        Log.i("tag啊啊",url);
        // Every URL is logged and reloaded in this same WebView. Returning true stops WebView from
        // handling it itself.
        view.loadUrl(url);
        return true;
    }
}
