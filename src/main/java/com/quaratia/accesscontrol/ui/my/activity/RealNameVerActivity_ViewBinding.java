/*
 * Binds the verification screen's views to the activity's public fields and attaches click
 * listeners, then undoes both on unbind. The constructor must finish before the activity uses any
 * bound field, and unbind may run only once. The six clickable views are kept in fields so unbind
 * can detach their listeners.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.RealNameVerClickListener;
import unnamed.RealNameClickListener2;
import unnamed.RealNameVerClickListener2;
import butterknife.internal.Utils;

public class RealNameVerActivity_ViewBinding extends RootActivity_ViewBinding {
  public RealNameVerActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached to these views.
   */
  public View nameClickView;
  public View phoneClickView;
  public View faceClickView;
  public View settingClickView;
  public View submitClickView;
  public View backClickView;

  @UiThread
  public RealNameVerActivity_ViewBinding(RealNameVerActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    RealNameVerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realnameEtName = null;
    target.realnameEtPhone = null;
    target.realnameIv = null;
    target.realnameSetrlxx = null;
    target.realnameLl = null;
    target.realnameSubmit = null;
    target.titleBack = null;
    target.titleText = null;
    target.realnameEtNickname = null;
    target.mRgSex = null;
    target.mRbWoman = null;
    target.mRbMan = null;
    target.mTvName1 = null;
    target.mTvPhone1 = null;
    target.mTvSex1 = null;

    // Removing the listeners drops their references to this binding and to the activity.
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    faceClickView.setOnClickListener(null);
    faceClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;

    // The parent class clears its own bindings last, after this subclass has cleared its fields.
    super.unbind();
  }

  @UiThread
  public RealNameVerActivity_ViewBinding(final RealNameVerActivity target, View source) {
    // The parent constructor binds the parent class's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // a layout change that drops one of these views fails here at startup.
    view = Utils.findRequiredView(source, R.id.realname_et_name, "field 'realnameEtName' and method 'onViewClicked'");
    target.realnameEtName = Utils.castView(view, R.id.realname_et_name, "field 'realnameEtName'", EditText.class);
    nameClickView = view;
    view.setOnClickListener(new RealNameVerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.realname_et_phone, "field 'realnameEtPhone' and method 'onViewClicked'");
    target.realnameEtPhone = Utils.castView(view, R.id.realname_et_phone, "field 'realnameEtPhone'", TextView.class);
    phoneClickView = view;
    view.setOnClickListener(new RealNameVerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.realname_iv, "field 'realnameIv' and method 'onViewClicked'");
    target.realnameIv = Utils.castView(view, R.id.realname_iv, "field 'realnameIv'", ImageView.class);
    faceClickView = view;
    view.setOnClickListener(new RealNameVerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.realname_setrlxx, "field 'realnameSetrlxx' and method 'onViewClicked'");
    target.realnameSetrlxx = Utils.castView(view, R.id.realname_setrlxx, "field 'realnameSetrlxx'", TextView.class);
    settingClickView = view;
    view.setOnClickListener(new RealNameVerClickListener(this, target));
    // Views without click handling are looked up and cast in one step and get no listener.
    target.realnameLl = Utils.findRequiredViewAsType(source, R.id.realname_ll, "field 'realnameLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.realname_submit, "field 'realnameSubmit' and method 'onViewClicked'");
    target.realnameSubmit = Utils.castView(view, R.id.realname_submit, "field 'realnameSubmit'", Button.class);
    submitClickView = view;
    // The submit and back views each get their own listener class; the other four clickable views
    // share RealNameVerClickListener.
    view.setOnClickListener(new RealNameClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new RealNameVerClickListener2(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.realnameEtNickname = Utils.findRequiredViewAsType(source, R.id.realname_et_nickname, "field 'realnameEtNickname'", EditText.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone1, "field 'mTvPhone1'", TextView.class);
    target.mTvSex1 = Utils.findRequiredViewAsType(source, R.id.tv_sex1, "field 'mTvSex1'", TextView.class);
  }
}
