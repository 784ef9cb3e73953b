/*
 * Binds the three row views of SelectionPlotAdapter.ViewHolder by id and clears them. Each lookup
 * in the constructor throws if the id is absent or the view has another type. unbind nulls the
 * holder fields and the stored target, so calling it a second time throws IllegalStateException.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class SelectionPlotAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelectionPlotAdapter.ViewHolder target;

    @UiThread
    public SelectionPlotAdapter$ViewHolder_ViewBinding(SelectionPlotAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown when the view cannot be found.
        target.itemBuildingText1 = Utils.findRequiredViewAsType(source, R.id.item_building_text1, "field 'itemBuildingText1'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.view_lin = Utils.findRequiredViewAsType(source, R.id.view_lin, "field 'view_lin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectionPlotAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemBuildingText1 = null;
        target.distance = null;
        target.view_lin = null;
    }
}
