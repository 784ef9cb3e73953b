/*
 * Binds Help1Activity's back button, title text and help1Rv list to views found under a source
 * view with Butter Knife's Utils, and attaches a Help1ClickListener to the back button. The
 * binding holds the activity and the back view until unbind, which nulls the activity's fields,
 * removes the click listener and then clears the parent binding.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.Help1ClickListener;
import butterknife.internal.Utils;

public class Help1Activity_ViewBinding extends RootActivity_ViewBinding {
  public Help1Activity target;

  public View viewTitleBack;

  @UiThread
  public Help1Activity_ViewBinding(Help1Activity target) {
    // The window's decor view is the search root, so the activity's content must already be set; a
    // required id missing from it makes Utils throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Help1Activity_ViewBinding(final Help1Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new Help1ClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.help1Rv = Utils.findRequiredViewAsType(source, R.id.help1_rv, "field 'help1Rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Help1Activity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.help1Rv = null;

    // The listener was built with this binding and the activity; clearing it stops the view from
    // referring to them.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;

    super.unbind();
  }
}
