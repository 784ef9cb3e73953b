package unnamed;

import com.kepler.jd.Listener.OpenAppAction;
import com.quaratia.accesscontrol.fragment.HomeFragment;

/**
 * Told how opening the JD page went; once it is opened or has failed, the fragment's task is done.
 */
public class JdOpenAppAction implements OpenAppAction {
    public final HomeFragment fragment;

    public JdOpenAppAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatus(int status) {
        Logger.d(HomeFragment.TAG, "openJd, status=" + status);
        if (status == OpenAppAction.STATUS_OPENED || status == OpenAppAction.STATUS_FAILED) {
            fragment.kelperTask = null;
        }
        if (status == OpenAppAction.STATUS_FAILED) {
            ToastUtil.show("链接失效，请刷新重试");
        }
    }
}
