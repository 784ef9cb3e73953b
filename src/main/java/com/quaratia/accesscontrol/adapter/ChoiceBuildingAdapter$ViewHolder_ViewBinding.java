/*
 * Wires a building-choice row holder to its views: the constructor finds the label, the button and
 * the enclosing RelativeLayout by id, each of which must exist with that type, and unbind sets all
 * three to null so the holder no longer references the row's views.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class ChoiceBuildingAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChoiceBuildingAdapter.ViewHolder target;

    @UiThread
    public ChoiceBuildingAdapter$ViewHolder_ViewBinding(ChoiceBuildingAdapter.ViewHolder target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the row lacks that view
        // or it has another type.
        target.itemBuildingText2 = Utils.findRequiredViewAsType(source, R.id.item_building_text2, "field 'itemBuildingText2'", TextView.class);
        target.itemBuildingBut = Utils.findRequiredViewAsType(source, R.id.item_building_but, "field 'itemBuildingBut'", Button.class);
        target.itemBuildingRl = Utils.findRequiredViewAsType(source, R.id.item_building_rl, "field 'itemBuildingRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceBuildingAdapter.ViewHolder target = this.target;
        // target is cleared first, so unbinding twice throws rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemBuildingText2 = null;
        target.itemBuildingBut = null;
        target.itemBuildingRl = null;
    }
}
