/*
 * Butter Knife binding for SelectionPlotActivity: the constructor finds each annotated view by id
 * under the source view and assigns it to the activity's public field, failing if a required view
 * is absent or of another type. The back arrow and search icon also get a
 * SelectionPlotClickListener built with this binding and the activity, and are kept here so unbind
 * can detach them. unbind clears the fields, detaches both listeners and then calls the parent's
 * unbind, and a second call throws.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.quaratia.accesscontrol.view.DropDownMenu;

import unnamed.SelectionPlotClickListener;
import butterknife.internal.Utils;

public class SelectionPlotActivity_ViewBinding extends RootActivity_ViewBinding {
  public SelectionPlotActivity target;

  public View titleBackView;

  public View selectionPlotSView;

  @UiThread
  public SelectionPlotActivity_ViewBinding(SelectionPlotActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionPlotActivity_ViewBinding(final SelectionPlotActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.selectionPlotListview = Utils.findRequiredViewAsType(source, R.id.selection_plot_listview, "field 'selectionPlotListview'", RecyclerView.class);
    target.selectionPlotEt = Utils.findRequiredViewAsType(source, R.id.selection_plot_et, "field 'selectionPlotEt'", EditText.class);
    // findRequiredView followed by castView keeps the raw View, so a listener can be set on it and
    // it can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new SelectionPlotClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selection_plot_s, "field 'selectionPlotS' and method 'onViewClicked'");
    target.selectionPlotS = Utils.castView(view, R.id.selection_plot_s, "field 'selectionPlotS'", ImageView.class);
    selectionPlotSView = view;
    view.setOnClickListener(new SelectionPlotClickListener(this, target));
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionPlotActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectionPlotListview = null;
    target.selectionPlotEt = null;
    target.titleBack = null;
    target.titleText = null;
    target.selectionPlotS = null;
    target.mDropDownMenu = null;
    target.tvRight = null;

    // Removes the listeners from the views, so the views no longer hold the listener objects built
    // with this binding and the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    selectionPlotSView.setOnClickListener(null);
    selectionPlotSView = null;

    super.unbind();
  }
}
