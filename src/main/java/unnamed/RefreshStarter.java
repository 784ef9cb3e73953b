/*
 * Runnable that gives a SwipeRefreshLayout's spinner the main colour and then switches the layout
 * into the refreshing state.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quaratia.accesscontrol.R;

public final class RefreshStarter implements Runnable {
    public final SwipeRefreshLayout layout;

    public RefreshStarter(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setColorSchemeResources(R.color.main_color);
        layout.setRefreshing(true);
    }
}
