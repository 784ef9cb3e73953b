/*
 * Binds KeyManagerActivity's labels, validity switch, limit and key containers and open-key button
 * to views under a source view. The start-time, end-time and open-key views are kept in fields,
 * and each gets its own KeyManagerClickListener2 built from this binding and the activity. unbind
 * nulls every bound field, removes those three listeners and then clears the parent binding; it
 * may be called only once.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import butterknife.internal.Utils;
import unnamed.KeyManagerClickListener2;

public class KeyManagerActivity_ViewBinding extends RootActivity_ViewBinding {
  public KeyManagerActivity target;

  public View viewStartTime;

  public View viewEndTime;

  public View viewOpenKey;

  @UiThread
  public KeyManagerActivity_ViewBinding(KeyManagerActivity target) {
    // The search starts from the decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyManagerActivity_ViewBinding(final KeyManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or its view has the wrong type, so a layout
    // change breaks binding at once instead of leaving a null field.
    target.tvEstate = Utils.findRequiredViewAsType(source, R.id.tv_estate, "field 'tvEstate'", TextView.class);
    target.tvHousing = Utils.findRequiredViewAsType(source, R.id.tv_housing, "field 'tvHousing'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLessee = Utils.findRequiredViewAsType(source, R.id.tv_lessee, "field 'tvLessee'", TextView.class);
    target.sValid = Utils.findRequiredViewAsType(source, R.id.s_valid, "field 'sValid'", Switch.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    // Views that are both fields and click targets are found once, cast, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new KeyManagerClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new KeyManagerClickListener2(this, target));
    target.llLimit = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'llLimit'", LinearLayout.class);
    target.flKey = Utils.findRequiredViewAsType(source, R.id.fl_key, "field 'flKey'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_open_key, "field 'btnOpenKey' and method 'onViewClicked'");
    target.btnOpenKey = Utils.castView(view, R.id.btn_open_key, "field 'btnOpenKey'", Button.class);
    viewOpenKey = view;
    view.setOnClickListener(new KeyManagerClickListener2(this, target));
  }

  @Override
  public void unbind() {
    KeyManagerActivity target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEstate = null;
    target.tvHousing = null;
    target.tvName = null;
    target.tvLessee = null;
    target.sValid = null;
    target.tvLimit = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llLimit = null;
    target.flKey = null;
    target.btnOpenKey = null;

    // The three listeners refer to this binding and the activity; clearing them lets the views
    // drop those references.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewOpenKey.setOnClickListener(null);
    viewOpenKey = null;

    super.unbind();
  }
}
