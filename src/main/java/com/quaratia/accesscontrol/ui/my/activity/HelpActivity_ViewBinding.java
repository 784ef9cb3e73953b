/*
 * Binds HelpActivity's back button, title, helpRv list and its customer-service and feedback rows
 * to views under a source view. Each clickable view gets its own listener object, built from this
 * binding and the activity. The three clickable views are kept in fields so that unbind can null
 * the activity's fields, remove their listeners and then clear the parent binding.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.HelpClickListener2;
import unnamed.HelpClickAction;
import unnamed.HelpClickListener3;
import butterknife.internal.Utils;

public class HelpActivity_ViewBinding extends RootActivity_ViewBinding {
  public HelpActivity target;

  public View viewTitleBack;

  public View viewServices;

  public View viewFeedback;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The search starts from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new HelpClickListener2(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.helpRv = Utils.findRequiredViewAsType(source, R.id.help_rv, "field 'helpRv'", RecyclerView.class);
    // ll_services and ll_feedback are bound only for clicks; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.ll_services, "method 'onViewClicked'");
    viewServices = view;
    view.setOnClickListener(new HelpClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    viewFeedback = view;
    view.setOnClickListener(new HelpClickListener3(this, target));
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.helpRv = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewServices.setOnClickListener(null);
    viewServices = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;

    super.unbind();
  }
}
