/*
 * Passes a web page's file-input request to the shopping activity's picture chooser. It first
 * stores the callback the WebView waits on, then opens the chooser. Mode 0 is the single-Uri path;
 * mode 1 is the Uri-array path and also gets the chooser params.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class ShoppChromeClient implements FileChooserWebChromeClient.FileChooserListener {
    public final ShoppActivity activity;

    public ShoppChromeClient(ShoppActivity shoppActivity) {
        this.activity = shoppActivity;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String str) {
        // The stored callback is where the chosen picture must be delivered once the chooser
        // returns.
        ShoppActivity.setUploadMessage(this.activity, valueCallback);
        ShoppActivity.showPictureChooser(this.activity, 0, null);
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // A callback still pending from an earlier request is answered with null first. The
        // WebView expects each callback to get a value, and the new one then replaces it.
        if (ShoppActivity.getUploadMessageAboveL(this.activity) != null) {
            ShoppActivity.getUploadMessageAboveL(this.activity).onReceiveValue(null);
        }
        ShoppActivity.setUploadMessageAboveL(this.activity, valueCallback);
        ShoppActivity.showPictureChooser(this.activity, 1, fileChooserParams);
    }
}
