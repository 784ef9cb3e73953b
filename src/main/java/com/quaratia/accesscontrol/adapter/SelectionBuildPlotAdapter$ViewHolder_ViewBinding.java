/*
 * Binds the three row views of SelectionBuildPlotAdapter.ViewHolder by id and clears them again.
 * The constructor looks up each view in the inflated row and stores it into the holder's public
 * fields. unbind reverses this once, and a second unbind throws.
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

public class SelectionBuildPlotAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelectionBuildPlotAdapter.ViewHolder target;

    @UiThread
    public SelectionBuildPlotAdapter$ViewHolder_ViewBinding(SelectionBuildPlotAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view has another
        // type, and the quoted field name goes into that error message.
        target.itemBuildingText1 = Utils.findRequiredViewAsType(source, R.id.item_building_text1, "field 'itemBuildingText1'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.view_lin = Utils.findRequiredViewAsType(source, R.id.view_lin, "field 'view_lin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectionBuildPlotAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemBuildingText1 = null;
        target.distance = null;
        target.view_lin = null;
    }
}
