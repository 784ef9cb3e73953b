/*
 * Binds the launch ad screen's four views into the activity and routes clicks on the ad image and
 * the skip button to listener objects built with this binding and the activity. Each lookup fails
 * at once if its view is missing or of the wrong type. unbind nulls the activity's fields,
 * detaches both listeners, and throws if called a second time.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import unnamed.GuideAdClickAction;
import unnamed.GuideAdClickListener;
import butterknife.internal.Utils;

public class GuideAdAct_ViewBinding implements Unbinder {
  public GuideAdAct target;

  public View guideImageView;

  public View skipBtnView;

  @UiThread
  public GuideAdAct_ViewBinding(GuideAdAct target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideAdAct_ViewBinding(final GuideAdAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guide_image, "field 'guideImage' and method 'onViewClicked'");
    target.guideImage = Utils.castView(view, R.id.guide_image, "field 'guideImage'", ImageView.class);
    guideImageView = view;
    // The two clickable views use different listener classes.
    view.setOnClickListener(new GuideAdClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'skipBtn' and method 'onViewClicked'");
    target.skipBtn = Utils.castView(view, R.id.skip_btn, "field 'skipBtn'", Button.class);
    skipBtnView = view;
    view.setOnClickListener(new GuideAdClickListener(this, target));
    target.mIvLauncher1 = Utils.findRequiredViewAsType(source, R.id.iv_launcher1, "field 'mIvLauncher1'", ImageView.class);
    target.mIvBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'mIvBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAdAct target = this.target;
    // Clearing target first turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideImage = null;
    target.skipBtn = null;
    target.mIvLauncher1 = null;
    target.mIvBottom = null;

    guideImageView.setOnClickListener(null);
    guideImageView = null;
    skipBtnView.setOnClickListener(null);
    skipBtnView = null;
  }
}
