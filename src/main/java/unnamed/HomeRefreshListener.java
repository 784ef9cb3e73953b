/*
 * Pull-to-refresh handler for HomeFragment: it resets the news page index, empties the ad, menu
 * and banner lists, then sends the fragment's seven home requests again.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.quaratia.accesscontrol.fragment.HomeFragment;

public class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // News paging starts again from page 1.
        this.fragment.newsPageIndex = 1;
        this.fragment.adItems.clear();
        HomeFragment.getMenuItems(this.fragment).clear();
        if (HomeFragment.getBannerItems(fragment) != null) {
            HomeFragment.getBannerItems(this.fragment).clear();
        }
        HomeFragment.callRequestMenu(fragment);
        HomeFragment.callRequestBanners(fragment);
        HomeFragment.callRequestMenuAll(fragment);
        HomeFragment.callRequestNews(fragment);
        HomeFragment.callRequestTodayShop(fragment);
        HomeFragment.callRequestJdImage(fragment);
        HomeFragment.callRequestAppInfo(fragment);
    }
}
