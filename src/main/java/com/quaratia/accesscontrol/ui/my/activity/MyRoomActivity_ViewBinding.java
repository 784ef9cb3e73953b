/*
 * Binds MyRoomActivity's list, add-house button and swipe-refresh layout, and routes the button's
 * click through MyRoomClickListener. unbind clears the three activity fields and the button
 * listener, and may run only once.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.MyRoomClickListener;
import butterknife.internal.Utils;

public class MyRoomActivity_ViewBinding extends RootActivity_ViewBinding {
  public MyRoomActivity target;

  public View viewAddHouse;

  @UiThread
  public MyRoomActivity_ViewBinding(MyRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRoomActivity_ViewBinding(final MyRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.listData = Utils.findRequiredViewAsType(source, R.id.list_data, "field 'listData'", RecyclerView.class);
    // The button is looked up once and used twice: it is cast into btnAddHouse and also kept in
    // viewAddHouse for its listener.
    view = Utils.findRequiredView(source, R.id.btn_add_house, "field 'btnAddHouse' and method 'onClickViewd'");
    // Throws with the field name if the view found under btn_add_house is not a Button.
    target.btnAddHouse = Utils.castView(view, R.id.btn_add_house, "field 'btnAddHouse'", Button.class);
    viewAddHouse = view;
    view.setOnClickListener(new MyRoomClickListener(this, target));
    // The swipe layout is bound after the button, so a failure here leaves the earlier fields
    // already set on the activity.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyRoomActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.listData = null;
    target.btnAddHouse = null;
    target.mSwipeRefreshLayout = null;

    // The listener is removed through viewAddHouse, which points at the same view as btnAddHouse.
    viewAddHouse.setOnClickListener(null);
    viewAddHouse = null;

    super.unbind();
  }
}
