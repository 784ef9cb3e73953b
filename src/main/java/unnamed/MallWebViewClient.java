/*
 * WebView clients that load each requested URL in the same WebView. The outer client serves
 * MallActivity and logs the URL. The nested Fragment client serves MallFragment and logs, under
 * the fragment's tag, resource loads, page start and page finish; its onReceivedError does
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaratia.accesscontrol.fragment.MallFragment;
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
        // Returning true cancels the WebView's own handling, so the page is reached only through
        // this loadUrl call.
        view.loadUrl(url);
        return true;
    }

    /**
     * The same client hosted by the mall fragment: it also logs the page lifecycle.
     */
    public static class Fragment extends WebViewClient{
    	public final MallFragment fragment;

    	public Fragment(MallFragment mallFragment) {
    		this.fragment = mallFragment;
    	}

    	@Override
    	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    	}

    	@Override
    	public void onLoadResource(WebView webView, String webUrl) {
    		Log.i(this.fragment.tag, "onLoadResource url=" + webUrl);
    		// This is the only Fragment override that also calls super.
    		super.onLoadResource(webView, webUrl);
    	}

    	@Override
    	public void onPageFinished(WebView webView, String url) {
    		// The title and the URL are joined with no separator between them.
    		Log.e(this.fragment.tag, "onPageFinished WebView title="+ webView.getTitle() + url);
    	}

    	@Override
    	public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
    		Log.e(this.fragment.tag, "onPageStarted");
    	}

    	@Override
    	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    		Log.i(this.fragment.tag, "intercept url=" + url);
    		// Same as the outer client: the page is loaded here, and true stops the WebView from
    		// handling the URL itself.
    		webView.loadUrl(url);
    		return true;
    	}
    }
}
