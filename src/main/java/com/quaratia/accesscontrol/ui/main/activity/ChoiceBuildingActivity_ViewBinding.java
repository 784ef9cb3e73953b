/*
 * Binds ChoiceBuildingActivity's views after the base RootActivity binding, attaching separate
 * click listeners to the community text and the back arrow and keeping both views for unbind.
 * unbind throws if called twice, clears the five view fields, removes both listeners and calls the
 * base unbind last.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.ChoiceBuildingBackClickListener;
import unnamed.ChoiceBuildingTextClickListener;
import butterknife.internal.Utils;

public class ChoiceBuildingActivity_ViewBinding extends RootActivity_ViewBinding {
  public ChoiceBuildingActivity target;

  public View choiceBuildingTextClickView;
  public View titleBackClickView;

  @UiThread
  public ChoiceBuildingActivity_ViewBinding(ChoiceBuildingActivity target) {
    // The decor view lets lookups reach every id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceBuildingActivity_ViewBinding(final ChoiceBuildingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.choiceBuildingWyxz = Utils.findRequiredViewAsType(source, R.id.choice_building_wyxz, "field 'choiceBuildingWyxz'", TextView.class);
    // Found untyped first so the same view can be cast for the field and kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.choice_building_text, "field 'choiceBuildingText' and method 'onViewClicked'");
    target.choiceBuildingText = Utils.castView(view, R.id.choice_building_text, "field 'choiceBuildingText'", TextView.class);
    choiceBuildingTextClickView = view;
    view.setOnClickListener(new ChoiceBuildingTextClickListener(this, target));
    target.choiceBuildingLv = Utils.findRequiredViewAsType(source, R.id.choice_building_lv, "field 'choiceBuildingLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    view.setOnClickListener(new ChoiceBuildingBackClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceBuildingActivity target = this.target;
    // target is nulled immediately below, so this throws on every call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceBuildingWyxz = null;
    target.choiceBuildingText = null;
    target.choiceBuildingLv = null;
    target.titleBack = null;
    target.titleText = null;

    // Detaching listeners drops the views' hold on this binding and the target through them.
    choiceBuildingTextClickView.setOnClickListener(null);
    choiceBuildingTextClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;

    super.unbind();
  }
}
