/*
 * Connects MyCollectActivity's list field to the RecyclerView in its layout and clears it again on
 * unbind, on top of the base binding from RootActivity_ViewBinding.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import butterknife.internal.Utils;

public class MyCollectActivity_ViewBinding extends RootActivity_ViewBinding {
  public MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // With no view given, the lookup starts at the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if rl_collect is missing or is not a RecyclerView, naming the field in
    // the error.
    target.mRlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'mRlCollect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a second unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.mRlCollect = null;

    // The base bindings are released last, after this class's own field.
    super.unbind();
  }
}
