/*
 * Finds each view the call screen uses inside a root view and stores it in the activity's fields.
 * It also attaches click listeners, built from this binding and the activity, to the icon and the
 * three call buttons. unbind undoes this: it nulls the fields, detaches the listeners and refuses
 * to run a second time.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;
import unnamed.VoiceChatClickListener;
import unnamed.VoiceChatViewClickDelegate;

public class VoiceChatViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and later checks it to detect a repeat call.
   */
  public VoiceChatViewActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  public View viewCallIcon;

  public View viewCallOpen;

  public View viewCallAnswer;

  public View viewCallRefuse;

  @UiThread
  public VoiceChatViewActivity_ViewBinding(VoiceChatViewActivity target) {
    // Uses the window's decor view as the root, so views are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceChatViewActivity_ViewBinding(final VoiceChatViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field in that error.
    view = Utils.findRequiredView(source, R.id.call_icon, "field 'callIcon' and method 'onViewClicked'");
    target.callIcon = Utils.castView(view, R.id.call_icon, "field 'callIcon'", RoundedImageView.class);
    viewCallIcon = view;
    // The icon gets a different listener class from the other three clickable views.
    view.setOnClickListener(new VoiceChatClickListener(this, target));
    // Views without clicks are found and type-checked in one step.
    target.callDate = Utils.findRequiredViewAsType(source, R.id.call_date, "field 'callDate'", Chronometer.class);
    target.callText = Utils.findRequiredViewAsType(source, R.id.call_text, "field 'callText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_open, "field 'callOpen' and method 'onViewClicked'");
    target.callOpen = Utils.castView(view, R.id.call_open, "field 'callOpen'", ImageView.class);
    viewCallOpen = view;
    view.setOnClickListener(new VoiceChatViewClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.call_answer, "field 'callAnswer' and method 'onViewClicked'");
    target.callAnswer = Utils.castView(view, R.id.call_answer, "field 'callAnswer'", ImageView.class);
    viewCallAnswer = view;
    view.setOnClickListener(new VoiceChatViewClickDelegate(this, target));
    view = Utils.findRequiredView(source, R.id.call_refuse, "field 'callRefuse' and method 'onViewClicked'");
    target.callRefuse = Utils.castView(view, R.id.call_refuse, "field 'callRefuse'", ImageView.class);
    viewCallRefuse = view;
    view.setOnClickListener(new VoiceChatViewClickDelegate(this, target));
    target.callLl = Utils.findRequiredViewAsType(source, R.id.call_ll, "field 'callLl'", LinearLayout.class);
    target.callTextBuildingname = Utils.findRequiredViewAsType(source, R.id.call_text_buildingname, "field 'callTextBuildingname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceChatViewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callIcon = null;
    target.callDate = null;
    target.callText = null;
    target.callOpen = null;
    target.callAnswer = null;
    target.callRefuse = null;
    target.callLl = null;
    target.callTextBuildingname = null;

    // Listeners are removed through the stored views, since the activity's fields are already
    // null.
    viewCallIcon.setOnClickListener(null);
    viewCallIcon = null;
    viewCallOpen.setOnClickListener(null);
    viewCallOpen = null;
    viewCallAnswer.setOnClickListener(null);
    viewCallAnswer = null;
    viewCallRefuse.setOnClickListener(null);
    viewCallRefuse = null;
  }
}
