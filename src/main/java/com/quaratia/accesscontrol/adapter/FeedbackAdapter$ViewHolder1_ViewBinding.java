/*
 * Wires the add-button ImageView of FeedbackAdapter.ViewHolder1 to its row view, and unbind takes
 * it back out so the holder no longer refers to the view.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class FeedbackAdapter$ViewHolder1_ViewBinding implements Unbinder {
  public FeedbackAdapter.ViewHolder1 target;

  @UiThread
  public FeedbackAdapter$ViewHolder1_ViewBinding(FeedbackAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // Throws an exception naming the field if the row has no view with this id or that view is not
    // an ImageView.
    target.itemFeedbackAdd = Utils.findRequiredViewAsType(source, R.id.item_feedback_add, "field 'itemFeedbackAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.itemFeedbackAdd = null;
  }
}
