/*
 * Binds the feedback-content screen's views into FeedbackContentActivity fields with ButterKnife
 * lookups, and undoes this in unbind. The second constructor does the work. It lets the base
 * binding run first, then looks up each view by id under the given root and hooks click listeners
 * onto the back button and the content text. Those two clicked views are kept in fields here so
 * unbind can detach their listeners. unbind may run only once per binding; it clears activity
 * fields before listeners and then hands off to the base class.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.FeedbackClickListener3;
import unnamed.FeedbackClickListener4;
import butterknife.internal.Utils;

public class FeedbackContentActivity_ViewBinding extends RootActivity_ViewBinding {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  public FeedbackContentActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back button.
   */
  public View titleBackView;

  public View feedbackContentContentView;

  /**
   * Uses the window's decor view as the lookup root, so every id must be somewhere in the
   * activity's content.
   */
  @UiThread
  public FeedbackContentActivity_ViewBinding(FeedbackContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackContentActivity_ViewBinding(final FeedbackContentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new FeedbackClickListener3(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.feedbackContentText = Utils.findRequiredViewAsType(source, R.id.feedback_content_text, "field 'feedbackContentText'", TextView.class);
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", TextView.class);
    target.feedbackContentRv = Utils.findRequiredViewAsType(source, R.id.feedback_content_rv, "field 'feedbackContentRv'", RecyclerView.class);
    // Same pattern as the back button: this TextView gets its own FeedbackClickListener4 instance.
    view = Utils.findRequiredView(source, R.id.feedback_content_content, "field 'feedbackContentContent' and method 'onViewClicked'");
    target.feedbackContentContent = Utils.castView(view, R.id.feedback_content_content, "field 'feedbackContentContent'", TextView.class);
    feedbackContentContentView = view;
    view.setOnClickListener(new FeedbackClickListener4(this, target));
    // Bound as a plain View with no type check, unlike its neighbours.
    target.feedbackContentGone1 = Utils.findRequiredView(source, R.id.feedback_content_gone1, "field 'feedbackContentGone1'");
    target.feedbackContentGone = Utils.findRequiredViewAsType(source, R.id.feedback_content_gone, "field 'feedbackContentGone'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackContentActivity target = this.target;
    // A second unbind call throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.feedbackContentText = null;
    target.feedbackContent = null;
    target.feedbackContentRv = null;
    target.feedbackContentContent = null;
    target.feedbackContentGone1 = null;
    target.feedbackContentGone = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    feedbackContentContentView.setOnClickListener(null);
    feedbackContentContentView = null;

    super.unbind();
  }
}
