package com.quaratia.accesscontrol.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView placed inside a ScrollView: it is as tall as all its rows. startLoading marks that a
 * further page is on its way; the mark clears when the adapter's data changes.
 */
public class ImbeddedListView extends ListView {
    private boolean loading;

    public ImbeddedListView(Context context) {
        super(context);
    }

    public ImbeddedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public boolean isLoading() {
        return loading;
    }

    public void startLoading() {
        loading = true;
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        loading = false;
    }
}
