/*
 * Swipe-to-refresh listener that resets NeighborhoodFragment's counter to 0 and reloads activities
 * for the fragment it holds.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quaratia.accesscontrol.fragment.NeighborhoodFragment;

public class NeighborhoodRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NeighborhoodFragment fragment;

    public NeighborhoodRefreshListener(NeighborhoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // counter is static, so this reset affects every NeighborhoodFragment instance.
        NeighborhoodFragment.counter = 0;
        NeighborhoodFragment.loadActivities(fragment);
    }

}
