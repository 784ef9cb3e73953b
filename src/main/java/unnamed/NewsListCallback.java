/*
 * Handles the reply to HomeFragment's news request. It stops the refresh spinner and parses
 * NewsMode. On success it records maxNewsPages, replaces or extends newsList depending on
 * newsPageIndex, and sets canLoadMore. Canceled calls are ignored on both paths.
 */
package unnamed;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.mode.NewsMode;

/**
 * One page of HomeFragment's news: page 1 replaces the list, later pages are appended; paging stops
 * at the server's MaxPageIndex.
 */
public class NewsListCallback extends ResponseCallback {
    public final HomeFragment fragment;

    public NewsListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.e(HomeFragment.TAG, "getNews(), onError, e=" + e);
        if (call.isCanceled()) {
            return;
        }
        if (fragment.refreshView != null) {
            fragment.refreshView.setRefreshing(false);
        }
        // Example: a failed request with newsPageIndex 3 leaves it at 2, while an index of 1 stays
        // 1.
        if (fragment.newsPageIndex > 1) {
            fragment.newsPageIndex--;
        }
        fragment.newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.d(HomeFragment.TAG, "getNews(), onResponse, s=" + s);
        if (call.isCanceled() || fragment.newsData == null) {
            return;
        }
        if (fragment.refreshView != null) {
            fragment.refreshView.setRefreshing(false);
        }
        NewsMode mode = JsonUtils.fromJson2(s, NewsMode.class);
        // An invalid reply keeps the list, the page index and canLoadMore as they were, and only
        // redraws.
        if (mode == null || mode.getResCode() != 0 || mode.getInfoList() == null) {
            fragment.newsAdapter.notifyDataSetChanged();
            return;
        }
        fragment.maxNewsPages = mode.getMaxPageIndex();
        if (fragment.newsPageIndex <= 1) {
            fragment.newsList.clear();
        }
        fragment.newsList.addAll(mode.getInfoList());
        // Example: page 2 when MaxPageIndex is 2 gives false, which stops paging.
        fragment.canLoadMore = fragment.newsPageIndex < fragment.maxNewsPages;
        fragment.newsAdapter.notifyDataSetChanged();
    }
}
