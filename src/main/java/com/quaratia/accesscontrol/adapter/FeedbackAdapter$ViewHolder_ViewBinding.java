/*
 * Pairs FeedbackAdapter.ViewHolder with the picture ImageView of its row: the constructor fills
 * the field and unbind empties it again, releasing the view.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackAdapter.ViewHolder target;

  @UiThread
  public FeedbackAdapter$ViewHolder_ViewBinding(FeedbackAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string only labels the field in the error thrown when the view is missing or is
    // not an ImageView.
    target.itemFeedbackIv = Utils.findRequiredViewAsType(source, R.id.item_feedback_iv, "field 'itemFeedbackIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFeedbackIv = null;
  }
}
