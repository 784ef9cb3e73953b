/*
 * Lets a host decide how a WebView's file inputs are answered. The newer onShowFileChooser
 * callback and the older openFileChooser hook are both forwarded to a listener set with
 * setListener.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient that hands the page's file-input requests to a listener.
 */
public class FileChooserWebChromeClient extends WebChromeClient {
    /**
     * May stay null; both entry points check it before forwarding.
     */
    public FileChooserListener listener;

    public interface FileChooserListener {
        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType);

        void onShowFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    public void setListener(FileChooserListener listener) {
        this.listener = listener;
    }

    // Called by WebViews older than Android 5.0 (not part of the public API).
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // Without a listener the older request is dropped, and its callback is never called.
        if (listener != null) {
            listener.openFileChooser(valueCallback, acceptType);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Returning false leaves the request to the WebView's default handling.
        if (listener == null) {
            return false;
        }
        listener.onShowFileChooser(valueCallback, fileChooserParams);
        // Returning true commits to calling valueCallback, with null to cancel, or the page's file
        // input stays blocked.
        return true;
    }
}
