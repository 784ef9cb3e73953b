/*
 * Binds CommunityFragment's views. The constructor finds list_data, title_text, err_view and
 * err_btn in the source view, stores them in the fragment's fields and puts a
 * CommunityErrBtnClickListener on the error button. unbind clears those fields, removes the
 * listener and throws if it is called a second time.
 */
package com.quaratia.accesscontrol.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.wigdet.MXListView;

import unnamed.CommunityErrBtnClickListener;
import butterknife.internal.Utils;

public class CommunityFragment_ViewBinding implements Unbinder {
  public CommunityFragment target;

  /**
   * Kept so that unbind can still remove the click listener after target.errBtn has been cleared.
   */
  public View errBtnView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    target.listData = Utils.findRequiredViewAsType(source, R.id.list_data, "field 'listData'", MXListView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    View view;
    // Looked up first as a plain View so that one reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.err_btn, "field 'errBtn' and method 'onViewClicked'");
    target.errBtn = Utils.castView(view, R.id.err_btn, "field 'errBtn'", Button.class);
    errBtnView = view;
    view.setOnClickListener(new CommunityErrBtnClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listData = null;
    target.titleText = null;
    target.errView = null;
    target.errBtn = null;

    // Removing the listener drops the button's reference to this binding and its target.
    errBtnView.setOnClickListener(null);
    errBtnView = null;
  }
}
