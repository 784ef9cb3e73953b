/*
 * Binding for GateRecordAdapter.ViewHolder covering six views of an access-log row. These are four
 * TextViews (building, access number, open time and open mode), the row's RelativeLayout and its
 * CheckBox. The constructor fills all six fields and unbind sets them all back to null.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class GateRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GateRecordAdapter.ViewHolder target;

  @UiThread
  public GateRecordAdapter$ViewHolder_ViewBinding(GateRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws, with the field named in the message, when the layout lacks the id or the
    // view there has a different type; the first failure stops the lookups that follow.
    target.itemGaterecordName = Utils.findRequiredViewAsType(source, R.id.item_gaterecord_name, "field 'itemGaterecordName'", TextView.class);
    target.itemGaterecordHousing = Utils.findRequiredViewAsType(source, R.id.item_gaterecord_housing, "field 'itemGaterecordHousing'", TextView.class);
    target.itemGaterecordOpentime = Utils.findRequiredViewAsType(source, R.id.item_gaterecord_opentime, "field 'itemGaterecordOpentime'", TextView.class);
    target.itemGaterecordOpenmode = Utils.findRequiredViewAsType(source, R.id.item_gaterecord_openmode, "field 'itemGaterecordOpenmode'", TextView.class);
    target.itemGaterecordRl = Utils.findRequiredViewAsType(source, R.id.item_gaterecord_rl, "field 'itemGaterecordRl'", RelativeLayout.class);
    target.itemGaterecordCheckbox = Utils.findRequiredViewAsType(source, R.id.item_gaterecord_checkbox, "field 'itemGaterecordCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GateRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing target first makes a second call throw, and nulling the fields below leaves the
    // holder with no row views.
    this.target = null;

    target.itemGaterecordName = null;
    target.itemGaterecordHousing = null;
    target.itemGaterecordOpentime = null;
    target.itemGaterecordOpenmode = null;
    target.itemGaterecordRl = null;
    target.itemGaterecordCheckbox = null;
  }
}
