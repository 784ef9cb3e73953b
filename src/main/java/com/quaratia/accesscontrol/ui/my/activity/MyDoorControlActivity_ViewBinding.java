/*
 * Attaches click handling to MyDoorControlActivity's three menu rows and detaches it on unbind.
 * Each row gets its own MyDoorControlClickListener built from this binding and the activity. The
 * activity's handler tells the rows apart by view id, which is why all three listeners can be the
 * same type.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.MyDoorControlClickListener;
import butterknife.internal.Utils;

public class MyDoorControlActivity_ViewBinding extends RootActivity_ViewBinding {
  public MyDoorControlActivity target;

  public View viewMyDoor;

  public View viewAddMembers;

  public View viewVisitorImpower;

  @UiThread
  public MyDoorControlActivity_ViewBinding(MyDoorControlActivity target) {
    // Searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDoorControlActivity_ViewBinding(final MyDoorControlActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with the given description if ll_my_door is missing, so a layout without any of the
    // three rows fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.ll_my_door, "method 'onViewClicked'");
    viewMyDoor = view;
    view.setOnClickListener(new MyDoorControlClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_members, "method 'onViewClicked'");
    viewAddMembers = view;
    view.setOnClickListener(new MyDoorControlClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_visitor_impower, "method 'onViewClicked'");
    viewVisitorImpower = view;
    view.setOnClickListener(new MyDoorControlClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so calling unbind again throws at the check above.
    target = null;

    // Each stored row loses its listener and then its reference; these fields exist only for this
    // step.
    viewMyDoor.setOnClickListener(null);
    viewMyDoor = null;
    viewAddMembers.setOnClickListener(null);
    viewAddMembers = null;
    viewVisitorImpower.setOnClickListener(null);
    viewVisitorImpower = null;

    super.unbind();
  }
}
