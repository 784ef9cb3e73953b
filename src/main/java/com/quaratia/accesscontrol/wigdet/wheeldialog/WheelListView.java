package com.quaratia.accesscontrol.wigdet.wheeldialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

import unnamed.WheelAdapter;

/**
 * The wheel of WheelDialog: a list of labels (with blank rows around them, from WheelAdapter)
 * that settles on whole rows; the label in the middle row is the current one.
 */
public class WheelListView extends ListView implements AbsListView.OnScrollListener {
    private final WheelAdapter adapter = new WheelAdapter();

    public WheelListView(Context context) {
        this(context, null);
    }

    public WheelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setDividerHeight(0);
        setAdapter(adapter);
        setOnScrollListener(this);
    }

    public void setLabels(List<String> labels) {
        adapter.setItems(labels);
        setSelection(0);
    }

    /** The index, in the labels given to setLabels, of the label in the middle row. */
    public int getCurrentPosition() {
        View first = getChildAt(0);
        boolean firstMostlyHidden = first != null && first.getBottom() < first.getHeight() / 2;
        return getFirstVisiblePosition() + (firstMostlyHidden ? 1 : 0);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        View first = getChildAt(0);
        if (scrollState == SCROLL_STATE_IDLE && first != null && first.getTop() != 0) {
            smoothScrollToPositionFromTop(getCurrentPosition(), 0);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
