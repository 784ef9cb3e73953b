/*
 * Response callback tied to the main activity whose success and failure handlers are both empty,
 * so whatever the call returns is dropped.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

public class MainActivityCallback extends ResponseCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpCall call, String response) {}

    @Override
    public void onFailure(HttpCall call, Exception e) {}
}
