/*
 * WebViewClient for MallActivity's web view. It keeps every link inside the same view and logs
 * page start, page finish and each loaded resource under the activity's TAG.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaratia.accesscontrol.ui.main.activity.MallActivity;

public class MallWebViewClient2 extends WebViewClient {
    public final MallActivity activity;

    public MallWebViewClient2(MallActivity mallActivity) {
        super();
        this.activity = mallActivity;
    }

    /**
     * Returning true tells the WebView that the app has handled the URL. Loading it into this same
     * view keeps navigation in-app instead of handing the link to another application.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i(activity.TAG, "intercept url=" + url);
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override  //开始加载
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.e(activity.TAG, "onPageStarted");
    }

    @Override  //结束加载
    public void onPageFinished(WebView view, String url) {
        Log.e(activity.TAG, "onPageFinished WebView title=" + view.getTitle() + url);
    }

    @Override  //载入资源
    public void onLoadResource(WebView view, String url) {
        Log.i(activity.TAG, "onLoadResource url=" + url);
        // After logging, the superclass call keeps the default resource handling.
        super.onLoadResource(view, url);
    }
}
