package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;

/**
 * Both callbacks have empty bodies, so the response and any error are ignored.
 */
public class MainActivityCallback extends ResponseCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpCall call, String response) {}

    @Override
    public void onError(HttpCall call, Exception e) {}
}
