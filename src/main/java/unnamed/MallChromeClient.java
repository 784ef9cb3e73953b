/*
 * Tracks page loading in MallActivity's web view. Below 100 the refresh spinner shows. At 100 the
 * spinner stops and the activity's className script is run through evaluateJavascript with a
 * JsCallback.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quaratia.accesscontrol.ui.main.activity.MallActivity;

//商城界面Chrome客户端
public class MallChromeClient extends WebChromeClient{ //主要管理加载进度

    public final MallActivity activity;

    public MallChromeClient(MallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {//加载完成
            activity.webView.evaluateJavascript(activity.className, new JsCallback(this));
            activity.refreshView.setRefreshing(false);
        } else {
            activity.refreshView.setRefreshing(true);
        }
    }
}
