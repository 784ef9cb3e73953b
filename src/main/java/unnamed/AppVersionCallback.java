/*
 * Logs the outcome of MainActivity's app version upload under the activity's tag: a failure at
 * error level with its exception, and a reply at debug level with its full text.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

/**
 * The reply to MainActivity's app version upload; it is only logged.
 */
public class AppVersionCallback extends ResponseCallback {
    public final MainActivity activity;

    public AppVersionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.error(MainActivity.TAG, "UploadAppVer, e=" + e);
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Logger.debug(MainActivity.TAG, "UploadAppVer, s=" + response);
    }
}
