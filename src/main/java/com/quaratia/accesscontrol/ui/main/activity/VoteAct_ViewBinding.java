/*
 * Binds vote_list into VoteAct after the base binding has bound the shared views; unbind clears
 * that field and then lets the base unbind.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.quaratia.accesscontrol.wigdet.MXListView;

import butterknife.internal.Utils;

public class VoteAct_ViewBinding extends RootActivity_ViewBinding {
  public VoteAct target;

  @UiThread
  public VoteAct_ViewBinding(VoteAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteAct_ViewBinding(VoteAct target, View source) {
    // The base class binds its own views first.
    super(target, source);
    this.target = target;

    target.voteList = Utils.findRequiredViewAsType(source, R.id.vote_list, "field 'voteList'", MXListView.class);
  }

  @Override
  public void unbind() {
    VoteAct target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voteList = null;

    // The base fields are released after this class's field.
    super.unbind();
  }
}
