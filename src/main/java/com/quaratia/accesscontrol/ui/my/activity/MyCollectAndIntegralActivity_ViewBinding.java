/*
 * Finds the favourites and points rows in MyCollectAndIntegralActivity's layout and gives each row
 * its own click listener built from this binding and the activity. The row views are kept in
 * fields so unbind can remove those listeners. unbind may run once and throws on a second call.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.MyCollectClickListener;
import unnamed.MyCollectClickListener2;
import butterknife.internal.Utils;

public class MyCollectAndIntegralActivity_ViewBinding extends RootActivity_ViewBinding {
  public MyCollectAndIntegralActivity target;

  public View viewMyCollect;

  public View viewMyIntegral;

  @UiThread
  public MyCollectAndIntegralActivity_ViewBinding(MyCollectAndIntegralActivity target) {
    // Uses the window's decor view as the search root for the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectAndIntegralActivity_ViewBinding(final MyCollectAndIntegralActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the error if ll_my_collect is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "method 'onViewClicked'");
    viewMyCollect = view;
    view.setOnClickListener(new MyCollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_my_integral, "method 'onViewClicked'");
    viewMyIntegral = view;
    view.setOnClickListener(new MyCollectClickListener2(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so a repeated unbind is rejected by the check above.
    target = null;

    // Removing the listeners means the rows no longer hold references back to the binding and the
    // activity.
    viewMyCollect.setOnClickListener(null);
    viewMyCollect = null;
    viewMyIntegral.setOnClickListener(null);
    viewMyIntegral = null;

    super.unbind();
  }
}
