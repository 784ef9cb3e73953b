/*
 * Binds the key-apply screen's views from the layout into the activity's fields and wires click
 * handling for seven of them, after the parent binding has done its own binding. The constructor
 * looks up each view by id, and a missing or wrongly typed view fails at once through
 * ButterKnife's required-view checks, whose message strings name the field in the error. Views
 * that take clicks are also kept in this binding's own fields so unbind can detach their
 * listeners. Build it once on the UI thread after the layout is set, and call unbind exactly once
 * when the screen goes away.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.GetUserKeyApplyInfoClickListener;
import unnamed.UserKeyApplyClickListener;
import unnamed.UserKeyApplyInfoClickListener;
import butterknife.internal.Utils;

public class GetUserKeyApplyInfoActivity_ViewBinding extends RootActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  public GetUserKeyApplyInfoActivity target;

  /**
   * Each *View field keeps a clickable view found in the constructor, so unbind can still remove
   * its listener after the target's own field has been nulled.
   */
  public View titleBackView;

  public View applyKeyIvView;

  public View applyKeyText1View;

  public View applyKeyDateView;

  public View applyKeyText2View;

  public View applyKeyDate1View;

  public View applyKeySubmitView;

  @UiThread
  public GetUserKeyApplyInfoActivity_ViewBinding(GetUserKeyApplyInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view tree and the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetUserKeyApplyInfoActivity_ViewBinding(final GetUserKeyApplyInfoActivity target,
      View source) {
    // The parent binding runs first, with the same target and root, before this class fills in its
    // own fields.
    super(target, source);

    this.target = target;

    View view;
    // For clickable views the plain view is fetched first and then cast into the typed field, so
    // one reference both fills the field and carries the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The listener receives both this binding and the target.
    view.setOnClickListener(new GetUserKeyApplyInfoClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.keyManagementRl1 = Utils.findRequiredViewAsType(source, R.id.key_management_rl1, "field 'keyManagementRl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.apply_key_iv, "field 'applyKeyIv' and method 'onViewClicked'");
    target.applyKeyIv = Utils.castView(view, R.id.apply_key_iv, "field 'applyKeyIv'", RoundedImageView.class);
    applyKeyIvView = view;
    view.setOnClickListener(new GetUserKeyApplyInfoClickListener(this, target));
    target.applyKeyName = Utils.findRequiredViewAsType(source, R.id.apply_key_name, "field 'applyKeyName'", TextView.class);
    target.applyKeyAddress = Utils.findRequiredViewAsType(source, R.id.apply_key_address, "field 'applyKeyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_key_text1, "field 'applyKeyText1' and method 'onViewClicked'");
    target.applyKeyText1 = Utils.castView(view, R.id.apply_key_text1, "field 'applyKeyText1'", TextView.class);
    applyKeyText1View = view;
    view.setOnClickListener(new GetUserKeyApplyInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.apply_key_date, "field 'applyKeyDate' and method 'onViewClicked'");
    target.applyKeyDate = Utils.castView(view, R.id.apply_key_date, "field 'applyKeyDate'", ImageView.class);
    applyKeyDateView = view;
    view.setOnClickListener(new GetUserKeyApplyInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.apply_key_text2, "field 'applyKeyText2' and method 'onViewClicked'");
    target.applyKeyText2 = Utils.castView(view, R.id.apply_key_text2, "field 'applyKeyText2'", TextView.class);
    applyKeyText2View = view;
    // This view and the next get other listener classes than the rest of the clickable views.
    view.setOnClickListener(new UserKeyApplyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.apply_key_date1, "field 'applyKeyDate1' and method 'onViewClicked'");
    target.applyKeyDate1 = Utils.castView(view, R.id.apply_key_date1, "field 'applyKeyDate1'", ImageView.class);
    applyKeyDate1View = view;
    view.setOnClickListener(new UserKeyApplyInfoClickListener(this, target));
    target.applyKeyRl2 = Utils.findRequiredViewAsType(source, R.id.apply_key_rl2, "field 'applyKeyRl2'", RelativeLayout.class);
    target.applyKeyCheckbox1 = Utils.findRequiredViewAsType(source, R.id.apply_key_checkbox1, "field 'applyKeyCheckbox1'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.apply_key_submit, "field 'applyKeySubmit' and method 'onViewClicked'");
    target.applyKeySubmit = Utils.castView(view, R.id.apply_key_submit, "field 'applyKeySubmit'", Button.class);
    applyKeySubmitView = view;
    view.setOnClickListener(new GetUserKeyApplyInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    GetUserKeyApplyInfoActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.keyManagementRl1 = null;
    target.applyKeyIv = null;
    target.applyKeyName = null;
    target.applyKeyAddress = null;
    target.applyKeyText1 = null;
    target.applyKeyDate = null;
    target.applyKeyText2 = null;
    target.applyKeyDate1 = null;
    target.applyKeyRl2 = null;
    target.applyKeyCheckbox1 = null;
    target.applyKeySubmit = null;

    // Listeners are dropped so the views stop holding the listener objects built with this binding
    // and the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    applyKeyIvView.setOnClickListener(null);
    applyKeyIvView = null;
    applyKeyText1View.setOnClickListener(null);
    applyKeyText1View = null;
    applyKeyDateView.setOnClickListener(null);
    applyKeyDateView = null;
    applyKeyText2View.setOnClickListener(null);
    applyKeyText2View = null;
    applyKeyDate1View.setOnClickListener(null);
    applyKeyDate1View = null;
    applyKeySubmitView.setOnClickListener(null);
    applyKeySubmitView = null;

    // The parent's bindings are released last, after this class has cleared everything it set.
    super.unbind();
  }
}
