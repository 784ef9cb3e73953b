/*
 * Binds the eleven views of a neighborhood row into the holder's fields, then clears them again.
 * The constructor finds each view by id in the row and stores it, cast to its field's type. unbind
 * drops the holder and nulls every one of those fields.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class NeighborhoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It becomes null once unbind runs, which is how a second unbind is detected.
   */
  public NeighborhoodAdapter.ViewHolder target;

  /**
   * Runs on the UI thread, after the row layout has been inflated into source.
   */
  @UiThread
  public NeighborhoodAdapter$ViewHolder_ViewBinding(NeighborhoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a view missing from the row, or of another type, throws with the
    // field name in the message.
    target.itemNeighborhoodIcon = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_icon, "field 'itemNeighborhoodIcon'", ImageView.class);
    target.itemNeighborhoodName = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_name, "field 'itemNeighborhoodName'", TextView.class);
    target.itemNeighborhoodIshdks = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_ishdks, "field 'itemNeighborhoodIshdks'", TextView.class);
    target.itemNeighborhoodActivity = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_activity, "field 'itemNeighborhoodActivity'", TextView.class);
    target.itemNeighborhoodTitle = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_title, "field 'itemNeighborhoodTitle'", TextView.class);
    target.itemNeighborhoodIv = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_iv, "field 'itemNeighborhoodIv'", ImageView.class);
    target.itemNeighborhoodDatetext = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_datetext, "field 'itemNeighborhoodDatetext'", TextView.class);
    target.itemNeighborhoodAddiv = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_addiv, "field 'itemNeighborhoodAddiv'", ImageView.class);
    target.itemNeighborhoodAddtext = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_addtext, "field 'itemNeighborhoodAddtext'", TextView.class);
    target.itemNeighborhoodInfoiv = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_infoiv, "field 'itemNeighborhoodInfoiv'", ImageView.class);
    target.itemNeighborhoodInfotext = Utils.findRequiredViewAsType(source, R.id.item_neighborhood_infotext, "field 'itemNeighborhoodInfotext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborhoodAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets its holder first. Then the holder's fields are nulled so they no longer
    // reference the row's views.
    this.target = null;

    target.itemNeighborhoodIcon = null;
    target.itemNeighborhoodName = null;
    target.itemNeighborhoodIshdks = null;
    target.itemNeighborhoodActivity = null;
    target.itemNeighborhoodTitle = null;
    target.itemNeighborhoodIv = null;
    target.itemNeighborhoodDatetext = null;
    target.itemNeighborhoodAddiv = null;
    target.itemNeighborhoodAddtext = null;
    target.itemNeighborhoodInfoiv = null;
    target.itemNeighborhoodInfotext = null;
  }
}
