/*
 * Acts as its own scroll listener and also watches raw touches, so one listener receives both
 * requests. A pull counts only when the finger goes down with the first row fully shown and comes
 * up more than 60 dp lower. The loading flag blocks repeat page requests between onLoadMore2 and
 * onLoadComplete, and hasMore, stored by setLoadResult, decides whether further pages are asked
 * for at all.
 */
package com.quaratia.accesscontrol.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks its listener for a refresh when pulled down from the top, and for the next page
 * when scrolled to its last row. The next page is asked for once until the screen reports the load
 * with onLoadComplete and setLoadResult; setLoadResult(.., false) stops further pages.
 */
public class MXListView extends ListView implements AbsListView.OnScrollListener {

    public interface MXListViewListener {
        void onRefresh();

        void onLoadMore2();
    }

    private MXListViewListener listener;
    private boolean loading;
    private boolean hasMore = true;
    /**
     * Y of an ACTION_DOWN that began at the top, or -1 when the current gesture cannot trigger a
     * refresh.
     */
    private float pullStartY = -1;

    public MXListView(Context context) {
        this(context, null);
    }

    public MXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setIXListViewListener(MXListViewListener listener) {
        this.listener = listener;
    }

    /**
     * Static access to the listener; returns null until setIXListViewListener has been called.
     */
    public static MXListViewListener getListener(MXListView listView) {
        return listView.listener;
    }

    public void onLoadComplete() {
        loading = false;
    }

    public void setLoadResult(boolean isRefresh, boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // At the top means row 0 is the first visible row and its top is not above the
                // padding, or the list has no rows.
                boolean atTop = getFirstVisiblePosition() == 0
                        && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
                pullStartY = atTop ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // 60 dp in pixels: on a density of 3.0 the finger must travel more than 180 px
                // downward.
                float pullDistance = 60 * getResources().getDisplayMetrics().density;
                if (pullStartY >= 0 && ev.getY() - pullStartY > pullDistance && listener != null) {
                    listener.onRefresh();
                }
                pullStartY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                pullStartY = -1;
                break;
        }
        // The event still reaches ListView, so normal scrolling works whether or not a refresh
        // fires.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only when scrolling stops with the last row in view: with 20 rows, the last
        // visible position must be 19.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > 0 && getLastVisiblePosition() == getCount() - 1
                && hasMore && !loading && listener != null) {
            // Set before the call, so a listener that finishes at once and calls onLoadComplete
            // leaves the flag cleared.
            loading = true;
            listener.onLoadMore2();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
