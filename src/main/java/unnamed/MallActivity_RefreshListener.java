package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quaratia.accesscontrol.ui.main.activity.MallActivity;

/**
 * Pull to refresh on the mall page loads it again.
 */
public class MallActivity_RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MallActivity activity;

    public MallActivity_RefreshListener(MallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
    }
}
