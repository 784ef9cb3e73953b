/*
 * Lets GirdDropDownAdapter.ViewHolder reach the row's TextView with id text through mText, and
 * clears that reference on unbind.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class GirdDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GirdDropDownAdapter.ViewHolder target;

  @UiThread
  public GirdDropDownAdapter$ViewHolder_ViewBinding(GirdDropDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming mText, if the row has no such view or it is not a TextView.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirdDropDownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind fails because target is already null.
    this.target = null;

    target.mText = null;
  }
}
