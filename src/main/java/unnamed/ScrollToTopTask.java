/*
 * When run, scrolls the HomeFragment's ScrollView to the top. fullScroll with FOCUS_UP can also
 * move focus to the topmost focusable view.
 */
package unnamed;

import android.widget.ScrollView;

import com.quaratia.accesscontrol.fragment.HomeFragment;

public class ScrollToTopTask implements Runnable {
    public final HomeFragment fragment;

    public ScrollToTopTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }
}
