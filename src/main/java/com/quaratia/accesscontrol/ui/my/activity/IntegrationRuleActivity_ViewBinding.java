/*
 * Binds IntegrationRuleActivity's title text and WebView to views found under a source view. No
 * click listeners are attached, so unbind only nulls the two fields and then clears the parent
 * binding.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import butterknife.internal.Utils;

public class IntegrationRuleActivity_ViewBinding extends RootActivity_ViewBinding {
  public IntegrationRuleActivity target;

  @UiThread
  public IntegrationRuleActivity_ViewBinding(IntegrationRuleActivity target) {
    // The one-argument constructor searches the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrationRuleActivity_ViewBinding(IntegrationRuleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    IntegrationRuleActivity target = this.target;
    // Calling unbind again throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mWebView = null;

    super.unbind();
  }
}
