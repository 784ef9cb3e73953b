/*
 * Swipe-to-refresh listener that calls MemberActivity.reload for the held activity each time the
 * layout reports a refresh gesture.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quaratia.accesscontrol.ui.main.activity.MemberActivity;

public class MemberRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MemberActivity activity;

    public MemberRefreshListener(MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MemberActivity.reload(activity);
    }
}
