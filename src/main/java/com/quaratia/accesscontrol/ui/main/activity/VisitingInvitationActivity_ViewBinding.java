/*
 * Binds VisitingInvitationActivity's view fields to the views in its window. Clicks on the back
 * icon, title, submit button and visit-time field go to listener objects built with this binding
 * and the activity. Those four clickable views are also kept in fields here so unbind can detach
 * their listeners. unbind then clears every bound field on the activity and calls the base unbind,
 * and may run only once.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import butterknife.internal.Utils;
import unnamed.VisitingInvitationClickListener;
import unnamed.VisitingInvitationClickListener2;
import unnamed.VisitingInvitationViewClickListener;

public class VisitingInvitationActivity_ViewBinding extends RootActivity_ViewBinding {
  public VisitingInvitationActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  public View visitingBackView;

  public View visitingTitleView;

  public View visitingSubmitView;

  public View visitTimeView;

  @UiThread
  public VisitingInvitationActivity_ViewBinding(VisitingInvitationActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitingInvitationActivity_ViewBinding(final VisitingInvitationActivity target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each clickable view is found untyped first, so the same view can be cast into the field and
    // also given a listener. A missing id or wrong type throws an error naming the quoted field
    // and method.
    view = Utils.findRequiredView(source, R.id.visiting_back, "field 'visitingBack' and method 'onViewClicked'");
    target.visitingBack = Utils.castView(view, R.id.visiting_back, "field 'visitingBack'", ImageView.class);
    visitingBackView = view;
    view.setOnClickListener(new VisitingInvitationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.visiting_title_text, "field 'visitingTitleText' and method 'onViewClicked'");
    target.visitingTitleText = Utils.castView(view, R.id.visiting_title_text, "field 'visitingTitleText'", TextView.class);
    visitingTitleView = view;
    view.setOnClickListener(new VisitingInvitationClickListener2(this, target));
    target.mEtVisitorName = Utils.findRequiredViewAsType(source, R.id.et_visitor_name, "field 'mEtVisitorName'", EditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.visiting_submit, "field 'visitingSubmit' and method 'onViewClicked'");
    target.visitingSubmit = Utils.castView(view, R.id.visiting_submit, "field 'visitingSubmit'", Button.class);
    visitingSubmitView = view;
    // The submit button and the visit-time field get separate instances of the same listener
    // class.
    view.setOnClickListener(new VisitingInvitationViewClickListener(this, target));
    target.mTvEstate = Utils.findRequiredViewAsType(source, R.id.tv_estate, "field 'mTvEstate'", TextView.class);
    target.mTvHousing = Utils.findRequiredViewAsType(source, R.id.tv_housing, "field 'mTvHousing'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_time, "field 'mTvVisitTime' and method 'onViewClicked'");
    target.mTvVisitTime = Utils.castView(view, R.id.tv_visit_time, "field 'mTvVisitTime'", TextView.class);
    visitTimeView = view;
    view.setOnClickListener(new VisitingInvitationViewClickListener(this, target));
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvIdCard1 = Utils.findRequiredViewAsType(source, R.id.tv_id_card1, "field 'mTvIdCard1'", TextView.class);
    target.mTvSex1 = Utils.findRequiredViewAsType(source, R.id.tv_sex1, "field 'mTvSex1'", TextView.class);
    target.mTvVisitTime1 = Utils.findRequiredViewAsType(source, R.id.tv_visit_time1, "field 'mTvVisitTime1'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitingInvitationActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitingBack = null;
    target.visitingTitleText = null;
    target.mEtVisitorName = null;
    target.mTvIdCard = null;
    target.visitingSubmit = null;
    target.mTvEstate = null;
    target.mTvHousing = null;
    target.mTvName = null;
    target.mTvTel = null;
    target.mRgSex = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mTvVisitTime = null;
    target.mTvName1 = null;
    target.mTvIdCard1 = null;
    target.mTvSex1 = null;
    target.mTvVisitTime1 = null;

    // The listeners were built with this binding and the activity, so they are removed from the
    // views before the view references are dropped.
    visitingBackView.setOnClickListener(null);
    visitingBackView = null;
    visitingTitleView.setOnClickListener(null);
    visitingTitleView = null;
    visitingSubmitView.setOnClickListener(null);
    visitingSubmitView = null;
    visitTimeView.setOnClickListener(null);
    visitTimeView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
