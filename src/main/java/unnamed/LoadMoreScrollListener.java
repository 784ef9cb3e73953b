/*
 * Watches an AbsListView for a load-more container. Each scroll event first goes to the
 * container's extra listeners. onScroll then records whether the view is near the end, and
 * onScrollStateChanged asks for more data once scrolling stops while that flag is set.
 */
package unnamed;

import android.widget.AbsListView;

import com.quaratia.accesscontrol.wigdet.loadmore.LoadMoreContainerBase;

public class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    /**
     * Written by onScroll and read by onScrollStateChanged. It stays false until the first
     * onScroll arrives.
     */
    public boolean isAtBottom;
    public final LoadMoreContainerBase base;

    public LoadMoreScrollListener(LoadMoreContainerBase base) {
        this.base = base;
        this.isAtBottom = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (LoadMoreContainerBase.getOnScrollListeners(base) != null) {
            for (AbsListView.OnScrollListener l : LoadMoreContainerBase.getOnScrollListeners(base)) {
                l.onScroll(view, firstVisibleItem, visibleItemCount,
                        totalItemCount);
            }
        }
        // Counts as the bottom when within one item of the end. With 20 items, first 15 and 4
        // visible, 19 >= 19 holds. An empty list gives 0 >= -1, which also counts.
        if (firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
            isAtBottom = true;
        } else {
            isAtBottom = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (LoadMoreContainerBase.getOnScrollListeners(base) != null) {
            for (AbsListView.OnScrollListener l : LoadMoreContainerBase.getOnScrollListeners(base)) {
                l.onScrollStateChanged(view, scrollState);
            }
        }
        // Loading is asked for only when scrolling goes idle, not on each scroll frame, so one
        // stop at the bottom gives one trigger.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isAtBottom) {
            LoadMoreContainerBase.triggerLoadMore(base);
        }
    }
}
