/*
 * One-shot layout callback: after the fragment's title bar is laid out, it passes the bar's height
 * to the fragment and then installs the scroll listener.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.quaratia.accesscontrol.fragment.HomeFragment;

public class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeFragment fragment;

    public HomeLayoutListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes do not repeat this setup.
        this.fragment.titleBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        HomeFragment.setCurrentPage(this.fragment, this.fragment.titleBar.getHeight());
        this.fragment.scrollView.setScrollViewListener(new HomeScrollListener(this));
    }
}
