/*
 * Binds the PhoneActivity layout to the activity's fields, and unbind reverses all of it. The
 * constructor looks up the list, the back image and the title text by id, and attaches a
 * PhoneClickListener to the back image. That back view is also kept in titleBackView so unbind can
 * detach its listener later. unbind can succeed only once, because it clears target first.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.PhoneClickListener;
import butterknife.internal.Utils;

public class PhoneActivity_ViewBinding extends RootActivity_ViewBinding {
  public PhoneActivity target;

  /**
   * Holds the back-button view separately from target.titleBack, so the listener can still be
   * removed after the activity field has been nulled.
   */
  public View titleBackView;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PhoneActivity target = this.target;
    // A second unbind call finds target already null and throws here, before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneLv = null;
    target.titleBack = null;
    target.titleText = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view is not a
    // ListView, so a layout mismatch shows up at once rather than as a later NullPointerException.
    target.phoneLv = Utils.findRequiredViewAsType(source, R.id.phone_lv, "field 'phoneLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new PhoneClickListener(
      this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }
}
