package unnamed;

/**
 * Told when a load-more list asks for its next page.
 */
public interface OnRefreshListener {

    void onRefresh(LoadMoreContract loadMore);
}
