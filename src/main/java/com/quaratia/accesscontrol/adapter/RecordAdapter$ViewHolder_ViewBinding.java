/*
 * Wires the four view fields of RecordAdapter.ViewHolder to an item_record row and clears them on
 * unbind. ButterKnife.bind, called from the holder's constructor, finds this class by the holder's
 * binary name plus "_ViewBinding".
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecordAdapter.ViewHolder target;

  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and names the
    // quoted field in the message.
    target.itemRecordName = Utils.findRequiredViewAsType(source, R.id.item_record_name, "field 'itemRecordName'", TextView.class);
    target.itemRecordDate = Utils.findRequiredViewAsType(source, R.id.item_record_date, "field 'itemRecordDate'", TextView.class);
    target.itemRecord = Utils.findRequiredViewAsType(source, R.id.item_record, "field 'itemRecord'", ImageView.class);
    target.itemRecordRl = Utils.findRequiredViewAsType(source, R.id.item_record_rl, "field 'itemRecordRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecordName = null;
    target.itemRecordDate = null;
    target.itemRecord = null;
    target.itemRecordRl = null;
  }
}
