package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quaratia.accesscontrol.fragment.NoticeFragment;

//下拉刷新
public class NoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    public final NoticeFragment fragment;

    public NoticeRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A swipe-down refresh reloads the held fragment's data through
        // NoticeFragment.refresh.
        NoticeFragment.refresh(fragment);
    }
}
