/*
 * Binds the SearchAct layout: the search box, the error image and the result list go into activity
 * fields. The cancel button is kept only in cancelView and gets a SearchClickListener built with
 * this binding and the activity. unbind nulls the fields, detaches that listener and calls the
 * parent's unbind. A second call throws.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.SearchClickListener;
import butterknife.internal.Utils;

public class SearchAct_ViewBinding extends RootActivity_ViewBinding {
  public SearchAct target;

  public View cancelView;

  @UiThread
  public SearchAct_ViewBinding(SearchAct target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SearchAct target = this.target;
    // target is set to null right after this check, so only the first unbind proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.errView = null;
    target.mRlData = null;

    // The cancel button has no activity field, so this binding reference is the only way to detach
    // its listener.
    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }

  @UiThread
  public SearchAct_ViewBinding(final SearchAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", ImageView.class);
    target.mRlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'mRlData'", RecyclerView.class);
    // A required lookup: the cancel_btn id must exist in the layout, or binding fails here.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new SearchClickListener(
      this, target));
  }
}
