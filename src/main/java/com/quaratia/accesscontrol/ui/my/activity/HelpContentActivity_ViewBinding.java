/*
 * Binds HelpContentActivity's back button, title and WebView to views under a source view and
 * attaches a HelpContentClickListener to the back button. unbind nulls those fields, detaches the
 * listener from the kept back view and then clears the parent binding.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.HelpContentClickListener;
import butterknife.internal.Utils;

public class HelpContentActivity_ViewBinding extends RootActivity_ViewBinding {
  public HelpContentActivity target;

  public View viewTitleBack;

  @UiThread
  public HelpContentActivity_ViewBinding(HelpContentActivity target) {
    // Given only the activity, the decor view is the search root, so setContentView must come
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpContentActivity_ViewBinding(final HelpContentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new HelpContentClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.WebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'WebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HelpContentActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.WebView = null;

    // The listener was built with this binding and the activity; removing it keeps the view from
    // referring to them.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;

    super.unbind();
  }
}
