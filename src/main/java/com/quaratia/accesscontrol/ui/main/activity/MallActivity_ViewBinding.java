/*
 * Binds MallActivity's WebView and refresh layout from a layout root, and clears them in unbind.
 * It implements Unbinder directly, so there is no parent binding to chain to.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class MallActivity_ViewBinding implements Unbinder {
  public MallActivity target;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(MallActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SwipeRefreshLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version. A second call
   * throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.refreshView = null;
  }
}
