/*
 * Turns a LoadMoreContract refresh event into a call on the listener registered with the
 * MXListView.
 */
package unnamed;

import com.quaratia.accesscontrol.wigdet.MXListView;

public class ListViewRefreshListener implements OnRefreshListener {
    public final MXListView listView;
    public ListViewRefreshListener(MXListView listView) {
        this.listView = listView;
    }

    @Override
    public void onRefresh(LoadMoreContract p0) {
        // When no listener is registered, the event is dropped.
        if (MXListView.getListener(listView) != null) MXListView.getListener(listView).onRefresh();
    }
}
