/*
 * Forwards a click on its view to LoadMoreContainerBase.triggerLoadMore for the stored container,
 * so a tap asks it to load more.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.wigdet.loadmore.LoadMoreContainerBase;

public class LoadMoreClickListener implements View.OnClickListener {
    public final LoadMoreContainerBase container;

    public LoadMoreClickListener(LoadMoreContainerBase loadMoreContainerBase) {
        this.container = loadMoreContainerBase;
    }

    @Override
    public void onClick(View view) {
        LoadMoreContainerBase.triggerLoadMore(this.container);
    }
}
