package com.quaratia.accesscontrol.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid for a RecyclerView placed inside a ScrollView: the grid does not scroll vertically
 * itself, so the outer view scrolls it.
 */
public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
