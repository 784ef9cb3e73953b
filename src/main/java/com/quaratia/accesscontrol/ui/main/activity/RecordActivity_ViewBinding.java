/*
 * Binds the RecordActivity layout: the record list, the realname row, the back image and the title
 * text. The realname row and the back image each get their own LoginViewClickListener, built with
 * this binding and the activity. Both are kept in binding fields. unbind nulls the activity fields
 * and detaches both listeners, and it throws if called again.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.LoginViewClickListener;
import butterknife.internal.Utils;

public class RecordActivity_ViewBinding extends RootActivity_ViewBinding {
  public RecordActivity target;

  public View realnameView;

  public View titleBackView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // The decor view is the lookup root, so all ids in the window are searchable.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordRv = null;
    target.realnameLl = null;
    target.titleBack = null;
    target.titleText = null;

    // Each listener is cleared before its view reference is dropped, so the views stop pointing at
    // this binding and the activity.
    realnameView.setOnClickListener(null);
    realnameView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recordRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'recordRv'", RecyclerView.class);
    // The view is found once and then cast, so it can serve both as the realnameLl field and as
    // the click source. castView fails if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.realname_ll, "field 'realnameLl' and method 'onViewClicked'");
    target.realnameLl = Utils.castView(view, R.id.realname_ll, "field 'realnameLl'", LinearLayout.class);
    realnameView = view;
    view.setOnClickListener(new LoginViewClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // A separate listener instance from the one on the realname row, though both are built from
    // the same binding and activity.
    view.setOnClickListener(new LoginViewClickListener(
      this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }
}
