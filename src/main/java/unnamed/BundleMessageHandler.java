/*
 * Dispatches messages to static ResultHost methods by their what code: 101 goes to handleResult,
 * 102 to handleUpdate and 103 to exit, and any other code is ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class BundleMessageHandler extends Handler {
    public final ResultHost host;

    public BundleMessageHandler(ResultHost obj) {
        this.host = obj;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast runs before the switch, so obj must be a Bundle or null for every message, even
        // one with an unhandled code.
        Bundle data = (Bundle) msg.obj;
        switch (msg.what) {
            case 101:
                ResultHost.handleResult(this.host, data);
                break;
            case 102:
                ResultHost.handleUpdate(this.host, data);
                break;
            case 103:
                ResultHost.exit(this.host, data);
                break;
        }
    }
}
