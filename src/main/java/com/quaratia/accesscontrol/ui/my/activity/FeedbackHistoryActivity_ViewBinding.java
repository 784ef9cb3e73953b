/*
 * Binds the feedback-history views into FeedbackHistoryActivity, wires the back button and title
 * text to click listeners, and reverses all of it in unbind. The two clicked views are held here
 * only so their listeners can be cleared. Each gets its own FeedbackHistoryBackClickListener
 * instance.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.FeedbackHistoryBackClickListener;
import butterknife.internal.Utils;

public class FeedbackHistoryActivity_ViewBinding extends RootActivity_ViewBinding {
  /**
   * Null once unbound, and a second unbind then throws.
   */
  public FeedbackHistoryActivity target;

  public View titleBackView;

  public View titleTextView;

  @UiThread
  public FeedbackHistoryActivity_ViewBinding(FeedbackHistoryActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackHistoryActivity_ViewBinding(final FeedbackHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new FeedbackHistoryBackClickListener(this, target));
    // The title text is also made clickable, matching the @OnClick id list in the activity.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new FeedbackHistoryBackClickListener(this, target));
    // A plain typed lookup; the list gets no click wiring.
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedbackHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.historyRv = null;

    // Listeners are removed after the activity fields are cleared, using the views kept in fields
    // here.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;

    super.unbind();
  }
}
