/*
 * Hands SwipeRefreshLayout's pull gesture to the static Message1Fragment.refresh, for the fragment
 * given at construction.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quaratia.accesscontrol.fragment.Message1Fragment;

//下拉刷新
public class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Message1Fragment fragment;

    public MessageRefreshListener(Message1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        Message1Fragment.refresh(fragment);
    }
}
