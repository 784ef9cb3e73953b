/*
 * Binds MerchantFrag's list, error image, error view and error button from an inflated layout, and
 * sends error-button clicks to a MerchantClickHandler; unbind reverses all of it. The constructor
 * needs the layout already inflated, and unbind may run only once per binding.
 */
package com.quaratia.accesscontrol.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.wigdet.MXListView;

import unnamed.MerchantClickHandler;
import butterknife.internal.Utils;

public class MerchantFrag_ViewBinding implements Unbinder {
  public MerchantFrag target;

  /**
   * Kept apart from target.errBtn so unbind can still reach the button and clear its listener
   * after the target's fields are nulled.
   */
  public View errBtnView;

  @UiThread
  public MerchantFrag_ViewBinding(final MerchantFrag target, View source) {
    this.target = target;

    View view;
    target.listData = Utils.findRequiredViewAsType(source, R.id.list_data, "field 'listData'", MXListView.class);
    target.errImg = Utils.findRequiredViewAsType(source, R.id.err_img, "field 'errImg'", ImageView.class);
    target.errView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'errView'", RelativeLayout.class);
    // Plain findViewById here rather than a required lookup, so the click listener below is
    // attached only when the button exists.
    view = source.findViewById(R.id.err_btn);
    target.errBtn = Utils.castView(view, R.id.err_btn, "field 'errBtn'", Button.class);
    errBtnView = view;
    if (view != null) {
      view.setOnClickListener(new MerchantClickHandler(this, target));
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listData = null;
    target.errImg = null;
    target.errView = null;
    target.errBtn = null;

    if (errBtnView != null) {
      errBtnView.setOnClickListener(null);
    }
    errBtnView = null;
  }
}
