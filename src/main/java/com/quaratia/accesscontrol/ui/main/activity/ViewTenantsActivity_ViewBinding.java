/*
 * Connects ViewTenantsActivity's view fields to the views in its window and later releases them.
 * The one-argument constructor uses the window's decor view as the root; the two-argument one runs
 * the base binding first and then fills five fields. unbind clears those same fields, then the
 * base binding, and may run only once.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class ViewTenantsActivity_ViewBinding extends RootActivity_ViewBinding {
  public ViewTenantsActivity target;

  @UiThread
  public ViewTenantsActivity_ViewBinding(ViewTenantsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewTenantsActivity_ViewBinding(ViewTenantsActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the layout lacks that id
    // or the view has another type.
    target.addhouseholdsEtName = Utils.findRequiredViewAsType(source, R.id.addhouseholds_et_name, "field 'addhouseholdsEtName'", TextView.class);
    target.tvFamilyTies = Utils.findRequiredViewAsType(source, R.id.tv_family_ties, "field 'tvFamilyTies'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.addhouseholdsIv = Utils.findRequiredViewAsType(source, R.id.addhouseholds_iv, "field 'addhouseholdsIv'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ViewTenantsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addhouseholdsEtName = null;
    target.tvFamilyTies = null;
    target.tvPhone = null;
    target.mTvSex = null;
    target.addhouseholdsIv = null;

    super.unbind();
  }
}
