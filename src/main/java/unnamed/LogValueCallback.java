/*
 * Writes each string value it receives to the error log under the tag "tag"; the MallChromeClient
 * it is given is kept as a field.
 */
package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

public class LogValueCallback implements ValueCallback<String> {
    public final MallChromeClient bridge;

    public LogValueCallback(MallChromeClient client) {
        this.bridge = client;
    }

    @Override
    public void onReceiveValue(String value) {
        Log.e("tag", value);
    }

}
