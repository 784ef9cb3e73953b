/*
 * Binds the PwdUnlockActivity layout: four views are stored in activity fields. The back, WeChat
 * and QQ buttons each get their own listener object, built with this binding and the activity. The
 * buttons are kept only in this binding's fields. unbind nulls the activity fields, detaches all
 * three listeners and then calls the parent's unbind. It throws on a second call.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.PwdUnlockClickListener;
import unnamed.PwdUnlockClickListener2;
import unnamed.PwdUnlockViewClickListener;
import butterknife.internal.Utils;

public class PwdUnlockActivity_ViewBinding extends RootActivity_ViewBinding {
  public PwdUnlockActivity target;

  public View titleBackView;

  public View wechatBtnView;

  public View qqBtnView;

  @UiThread
  public PwdUnlockActivity_ViewBinding(PwdUnlockActivity target) {
    // Searches from the decor view, so ids anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PwdUnlockActivity target = this.target;
    // target is cleared before any view is touched, so only the first unbind does work and every
    // later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.pwdText = null;
    target.mInfoText = null;
    target.mFlparent = null;

    // Listeners must be detached before the fields are dropped, or the views would keep references
    // to this binding and the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
    qqBtnView.setOnClickListener(null);
    qqBtnView = null;

    super.unbind();
  }

  @UiThread
  public PwdUnlockActivity_ViewBinding(final PwdUnlockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.pwdText = Utils.findRequiredViewAsType(source, R.id.pwd_text, "field 'pwdText'", TextView.class);
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'mInfoText'", TextView.class);
    target.mFlparent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlparent'", FrameLayout.class);
    // The back, WeChat and QQ buttons have no activity field, so only these binding fields keep
    // them. That is why unbind reaches them through the binding.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new PwdUnlockClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.wechat_btn, "method 'onViewClicked'");
    wechatBtnView = view;
    view.setOnClickListener(new PwdUnlockClickListener2(
      this, target));
    view = Utils.findRequiredView(source, R.id.qq_btn, "method 'onViewClicked'");
    qqBtnView = view;
    view.setOnClickListener(new PwdUnlockViewClickListener(
      this, target));
  }
}
