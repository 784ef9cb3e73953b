/*
 * Receives the string value returned by the mall page's script and writes it to Logcat under the
 * activity's tag.
 */
package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

/**
 * Logs what the mall page's script returned.
 */
public class JsCallback implements ValueCallback<String> {
    public final MallChromeClient client;

    public JsCallback(MallChromeClient client) {
        this.client = client;
    }

    @Override
    public void onReceiveValue(String value) {
        Log.d(client.activity.TAG, "js: " + value);
    }
}
