/*
 * When run, turns off the refresh indicator of the SwipeRefreshLayout given at construction.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

public final class StopRefreshTask implements Runnable {
    public final SwipeRefreshLayout layout;

    public StopRefreshTask(SwipeRefreshLayout swipeRefreshLayout) {
        layout = swipeRefreshLayout;
    }

    @Override
    public void run() {
        layout.setRefreshing(false);
    }
}
