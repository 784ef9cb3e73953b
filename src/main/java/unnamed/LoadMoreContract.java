/*
 * Operations a list with a load-more footer exposes: setters for auto-loading, the load handler,
 * the footer view and its UI handler, first-page loading display and scroll listener, plus
 * reporting of errors and load state.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

/**
 * 加载更多的视图接口
 */
public interface LoadMoreContract {
    void setAutoLoadMore(boolean autoLoadMore);

    void setLoadMoreHandler(OnRefreshListener loadMoreHandler);

    void setLoadMoreView(View loadMoreView);

    void setLoadMoreUIHandler(LoadMoreUiHandler loadMoreUIHandler);

    void setShowLoadingForFirstPage(boolean showLoadingForFirstPage);

    void setOnScrollListener(AbsListView.OnScrollListener listener);

    void showError(int errorCode, String errorMessage);

    void updateLoadState(boolean hasMore, boolean isRetry);
}
