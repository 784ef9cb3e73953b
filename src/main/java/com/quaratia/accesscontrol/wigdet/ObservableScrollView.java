/*
 * Overrides onScrollChanged to forward every scroll to one optional listener and then to work out,
 * for a second optional listener, whether the bottom has been reached. Either listener can be left
 * null.
 */
package com.quaratia.accesscontrol.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll to its listener, and tells whether its content is scrolled
 * to the bottom.
 */
public class ObservableScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(ObservableScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public interface OnScrollToBottomListener {
        void onScrollToBottom(boolean atBottom);
    }

    private OnScrollChangedListener scrollViewListener;
    private OnScrollToBottomListener scrollToBottomListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(OnScrollChangedListener listener) {
        this.scrollViewListener = listener;
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
        this.scrollToBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
        // A ScrollView holds at most one child, whose measured height is the full scrollable
        // content.
        View content = getChildAt(0);
        if (scrollToBottomListener != null && content != null) {
            // At the bottom when the scroll offset plus the visible height reaches the content
            // height: with 2000 px of content and an 800 px view, any y of 1200 or more reports
            // true. It is reported on every scroll, not only on arrival.
            scrollToBottomListener.onScrollToBottom(y + getHeight() >= content.getMeasuredHeight());
        }
    }
}
