/*
 * Butter Knife view binding for CommentActivity. The constructor fills the activity's six view
 * fields from the source view and attaches click listeners to the back button and the submit
 * button. unbind clears those fields, detaches both listeners and then lets the parent binding
 * release its own views. Each instance binds one activity and may be unbound only once; a second
 * unbind throws.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.CommentClickAction;
import unnamed.CommentClickListener;
import butterknife.internal.Utils;

public class CommentActivity_ViewBinding extends RootActivity_ViewBinding {
  public CommentActivity target;

  public View titleBackView;

  public View commentButtonView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // With no explicit source, views are looked up in the window's decor view, so the layout must
    // already be inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each clickable view is looked up untyped, cast into the activity field and kept in the
    // binding so that unbind can remove its listener. The description string is what Butter Knife
    // reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new CommentClickAction(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    target.commentLl = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'commentLl'", LinearLayout.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'onViewClicked'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", Button.class);
    commentButtonView = view;
    view.setOnClickListener(new CommentClickListener(this, target));
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step so that a repeated call fails at the check above rather than
    // touching released views.
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.commentEt = null;
    target.commentLl = null;
    target.commentCount = null;
    target.commentButton = null;

    // These views are reached through the binding's own references because the activity's fields
    // were already cleared above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;

    // The parent binding is released last, after this class has finished with its own views.
    super.unbind();
  }
}
