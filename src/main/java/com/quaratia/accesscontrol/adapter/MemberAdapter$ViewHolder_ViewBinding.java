/*
 * Connects a MemberAdapter.ViewHolder to its row view. The constructor looks up item_member_icon
 * and item_member_name in the source view and stores them in the holder. unbind clears both fields
 * and the stored target, so calling unbind a second time throws IllegalStateException.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberAdapter.ViewHolder target;

  @UiThread
  public MemberAdapter$ViewHolder_ViewBinding(MemberAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is of another class, and the
    // quoted field name identifies the field in that error.
    target.itemMemberIcon = Utils.findRequiredViewAsType(source, R.id.item_member_icon, "field 'itemMemberIcon'", ImageView.class);
    target.itemMemberName = Utils.findRequiredViewAsType(source, R.id.item_member_name, "field 'itemMemberName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMemberIcon = null;
    target.itemMemberName = null;
  }
}
