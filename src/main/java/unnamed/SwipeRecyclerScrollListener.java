/*
 * Triggers load-more for a SwipeRecyclerView while the user scrolls. On each scroll event, when
 * load-more is enabled and neither a refresh nor a load is running, it records the last visible
 * item position from the current layout manager. Once that position reaches the final adapter
 * item, it calls the load-more listener.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.quaratia.accesscontrol.wigdet.SwipeRecyclerView;

public class SwipeRecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final SwipeRecyclerView view;

    public SwipeRecyclerScrollListener(SwipeRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (SwipeRecyclerView.isLoadMoreEnabled(this.view) && !this.view.isRefreshing()
                && !SwipeRecyclerView.isLoadingMore(this.view)) {
            // The layout manager is read again on every scroll event, so a manager swapped at
            // runtime is picked up.
            SwipeRecyclerView.setCachedLayoutManager(view, recyclerView.getLayoutManager());
            if (SwipeRecyclerView.getCachedLayoutManager(view) instanceof LinearLayoutManager) {
                SwipeRecyclerView.setLastVisibleItemPosition(view,
                        ((LinearLayoutManager) SwipeRecyclerView.getCachedLayoutManager(view)).findLastVisibleItemPosition());
            } else if (SwipeRecyclerView.getCachedLayoutManager(view) instanceof GridLayoutManager) {
                SwipeRecyclerView.setLastVisibleItemPosition(view,
                        ((GridLayoutManager) SwipeRecyclerView.getCachedLayoutManager(view)).findLastCompletelyVisibleItemPosition());
            } else if (SwipeRecyclerView.getCachedLayoutManager(view) instanceof StaggeredGridLayoutManager) {
                // A staggered grid reports one last position per span, so the array is sized to
                // the span count, and findMax reduces these to the single position that is stored.
                int[] lastPositions = new int[((StaggeredGridLayoutManager) SwipeRecyclerView.getCachedLayoutManager(view)).getSpanCount()];
                ((StaggeredGridLayoutManager) SwipeRecyclerView.getCachedLayoutManager(view)).findLastVisibleItemPositions(lastPositions);
                SwipeRecyclerView.setLastVisibleItemPosition(this.view, SwipeRecyclerView.findMax(view, lastPositions));
            }
            // A missing adapter counts as zero items, and the itemCount > 1 test means lists of
            // zero or one item never load more; with 20 items the last visible position must be
            // 19.
            int itemCount = 0;
            if (SwipeRecyclerView.getItemAdapter(view) == null) {
                itemCount = 0;
            } else {
                itemCount = SwipeRecyclerView.getItemAdapter(view).getItemCount();
            }
            // reached the last item: start loading more
            if (itemCount > 1 && SwipeRecyclerView.getLastVisibleItemPosition(view) == itemCount - 1
                    && SwipeRecyclerView.getLoadMoreListener(view) != null) {
                // The loading flag is set before the listener runs, so later scroll events fail
                // the isLoadingMore test above and onLoadMore is not called again until the flag
                // is cleared.
                SwipeRecyclerView.setLoadingMore(view, true);
                SwipeRecyclerView.getLoadMoreListener(view).onLoadMore();
            }
        }
    }
}
