/*
 * Holds the lookups for a feedback history row: the constructor stores the title TextView and the
 * tappable RelativeLayout in the ViewHolder, and unbind sets both back to null.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class FeedbackHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackHistoryAdapter.ViewHolder target;

  @UiThread
  public FeedbackHistoryAdapter$ViewHolder_ViewBinding(FeedbackHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming its field, when the row lacks the id or the view found has
    // another type.
    target.itemHistoryText = Utils.findRequiredViewAsType(source, R.id.item_history_text, "field 'itemHistoryText'", TextView.class);
    target.itemHistoryRl = Utils.findRequiredViewAsType(source, R.id.item_history_rl, "field 'itemHistoryRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled here, a second unbind fails the check above.
    this.target = null;

    target.itemHistoryText = null;
    target.itemHistoryRl = null;
  }
}
