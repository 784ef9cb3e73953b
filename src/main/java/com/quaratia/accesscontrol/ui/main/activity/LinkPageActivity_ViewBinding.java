/*
 * Hooks the ok button up to a listener built with this binding and the activity, without storing
 * the view in any activity field. unbind removes that listener and fails with an exception if
 * called twice, because it clears target first.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import unnamed.LinkPageClickListener;
import butterknife.internal.Utils;

public class LinkPageActivity_ViewBinding implements Unbinder {
  public LinkPageActivity target;

  public View okView;

  @UiThread
  public LinkPageActivity_ViewBinding(LinkPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkPageActivity_ViewBinding(final LinkPageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new LinkPageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
