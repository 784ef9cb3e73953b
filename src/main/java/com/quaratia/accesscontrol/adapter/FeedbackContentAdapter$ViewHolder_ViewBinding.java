/*
 * Connects FeedbackContentAdapter.ViewHolder to the item_feedback_content_iv ImageView of its row,
 * and on unbind drops that reference again.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class FeedbackContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackContentAdapter.ViewHolder target;

  @UiThread
  public FeedbackContentAdapter$ViewHolder_ViewBinding(FeedbackContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is absent from the row or the view there is
    // not an ImageView.
    target.itemFeedbackContentIv = Utils.findRequiredViewAsType(source, R.id.item_feedback_content_iv, "field 'itemFeedbackContentIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.itemFeedbackContentIv = null;
  }
}
