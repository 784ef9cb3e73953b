package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaratia.accesscontrol.fragment.MallFragment;

public class MallWebViewClient extends WebViewClient{
	public final MallFragment fragment;

	public MallWebViewClient(MallFragment mallFragment) {
		this.fragment = mallFragment;
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
	}

	@Override
	public void onLoadResource(WebView webView, String webUrl) {
		Log.i(this.fragment.tag, "onLoadResource url=" + webUrl);
		super.onLoadResource(webView, webUrl);
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		Log.e(this.fragment.tag, "onPageFinished WebView title="+ webView.getTitle() + url);
	}

	@Override
	public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
		Log.e(this.fragment.tag, "onPageStarted");
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		Log.i(this.fragment.tag, "intercept url=" + url);
		webView.loadUrl(url);
		return true;
	}
}
