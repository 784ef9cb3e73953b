/*
 * Butter Knife view binding for ChooseRoomActivity. The constructor looks up each required view in
 * the source view, stores it in the activity's fields, and attaches click listeners to the tab
 * layout and the back button; unbind reverses all of this. The binding keeps the two clickable
 * views itself so that unbind can still detach their listeners after the activity's fields are
 * cleared. Each instance binds one activity on the UI thread and may be unbound only once.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.ChooseRoomClickListener;
import unnamed.ChooseRoomViewClickListener;
import butterknife.internal.Utils;

public class ChooseRoomActivity_ViewBinding extends RootActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call and
   * throw.
   */
  public ChooseRoomActivity target;

  public View chooseRoomTabView;

  public View titleBackView;

  @UiThread
  public ChooseRoomActivity_ViewBinding(ChooseRoomActivity target) {
    // With no explicit source, views are searched in the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRoomActivity_ViewBinding(final ChooseRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.choiceBuildingWyxz = Utils.findRequiredViewAsType(source, R.id.choice_building_wyxz, "field 'choiceBuildingWyxz'", TextView.class);
    target.chooseRoomText = Utils.findRequiredViewAsType(source, R.id.choose_room_text, "field 'chooseRoomText'", TextView.class);
    // The view is fetched untyped first because it serves twice: it is cast into the activity
    // field and also kept by the binding to receive a click listener. If the id is absent, Butter
    // Knife throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.choose_room_tab, "field 'chooseRoomTab' and method 'onViewClicked'");
    target.chooseRoomTab = Utils.castView(view, R.id.choose_room_tab, "field 'chooseRoomTab'", TabLayout.class);
    chooseRoomTabView = view;
    view.setOnClickListener(new ChooseRoomClickListener(this, target));
    target.chooseRoomVp = Utils.findRequiredViewAsType(source, R.id.choose_room_vp, "field 'chooseRoomVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new ChooseRoomViewClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so that a repeated call fails at the check above instead of
    // touching released views.
    this.target = null;

    target.choiceBuildingWyxz = null;
    target.chooseRoomText = null;
    target.chooseRoomTab = null;
    target.chooseRoomVp = null;
    target.titleBack = null;
    target.titleText = null;

    // The listeners are detached through the views the binding kept, because the activity's own
    // fields were nulled just above.
    chooseRoomTabView.setOnClickListener(null);
    chooseRoomTabView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
