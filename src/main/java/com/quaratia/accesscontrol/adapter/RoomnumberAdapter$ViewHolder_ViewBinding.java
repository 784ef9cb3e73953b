/*
 * Connects the text, button and row layout fields of RoomnumberAdapter.ViewHolder to an
 * item_choice_building row, and nulls them on unbind. ButterKnife.bind finds this class by the
 * holder's binary name plus "_ViewBinding". A missing or mistyped view makes the constructor
 * throw, and a second unbind throws IllegalStateException.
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

public class RoomnumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RoomnumberAdapter.ViewHolder target;

  @UiThread
  public RoomnumberAdapter$ViewHolder_ViewBinding(RoomnumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemBuildingText2 = Utils.findRequiredViewAsType(source, R.id.item_building_text2, "field 'itemBuildingText2'", TextView.class);
    target.itemBuildingBut = Utils.findRequiredViewAsType(source, R.id.item_building_but, "field 'itemBuildingBut'", Button.class);
    target.itemBuildingRl = Utils.findRequiredViewAsType(source, R.id.item_building_rl, "field 'itemBuildingRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomnumberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.itemBuildingText2 = null;
    target.itemBuildingBut = null;
    target.itemBuildingRl = null;
  }
}
