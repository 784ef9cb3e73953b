/*
 * Connects AddHousingActivity's annotated fields and clickable views to the inflated layout and
 * later tears that connection down. The constructor looks up each id under the source view, casts
 * it to the field's widget type and stores it on the target. The eight clickable views are also
 * kept in fields of this binding and given a click listener built from this binding and the
 * target. unbind clears the target's fields, detaches and drops each stored clickable view, and
 * finally lets RootActivity_ViewBinding clear its own bindings.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.AddHousingActivityClickListener;
import unnamed.AddHousingClickListener;
import unnamed.AddHousingClickListener2;
import unnamed.AddHousingClickListener3;
import butterknife.internal.Utils;

public class AddHousingActivity_ViewBinding extends RootActivity_ViewBinding {
  public AddHousingActivity target;

  public View rlXqClickView;
  public View rlFhClickView;
  public View rgYzClickView;
  public View textYzClickView;
  public View rgZhClickView;
  public View textZhClickView;
  public View submitClickView;
  public View titleBackClickView;

  @UiThread
  public AddHousingActivity_ViewBinding(AddHousingActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHousingActivity_ViewBinding(final AddHousingActivity target, View source) {
    // The base binding runs first, so RootActivity's own fields are bound before this class fills
    // in the activity's.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is found, cast to the field type, saved for unbind and
    // given its listener before the next lookup overwrites it.
    View view;
    target.addhousingXqtext = Utils.findRequiredViewAsType(source, R.id.addhousing_xqtext, "field 'addhousingXqtext'", TextView.class);
    target.addhousingXqmtext = Utils.findRequiredViewAsType(source, R.id.addhousing_xqmtext, "field 'addhousingXqmtext'", TextView.class);
    // The description string goes into ButterKnife's error if the id is absent from the layout,
    // naming both the field and the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.addhousing_rl_xq, "field 'addhousingRlXq' and method 'onViewClicked'");
    target.addhousingRlXq = Utils.castView(view, R.id.addhousing_rl_xq, "field 'addhousingRlXq'", RelativeLayout.class);
    rlXqClickView = view;
    // The community row, both radio buttons and both text labels share AddHousingClickListener;
    // the room row, submit button and back arrow each get a different listener class.
    view.setOnClickListener(new AddHousingClickListener(this, target));
    target.addhousingFhtext = Utils.findRequiredViewAsType(source, R.id.addhousing_fhtext, "field 'addhousingFhtext'", TextView.class);
    target.addhousingFhmtext = Utils.findRequiredViewAsType(source, R.id.addhousing_fhmtext, "field 'addhousingFhmtext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addhousing_rl_fh, "field 'addhousingRlFh' and method 'onViewClicked'");
    target.addhousingRlFh = Utils.castView(view, R.id.addhousing_rl_fh, "field 'addhousingRlFh'", RelativeLayout.class);
    rlFhClickView = view;
    view.setOnClickListener(new AddHousingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.addhousing_rg_yz, "field 'addhousingRgYz' and method 'onViewClicked'");
    target.addhousingRgYz = Utils.castView(view, R.id.addhousing_rg_yz, "field 'addhousingRgYz'", RadioButton.class);
    rgYzClickView = view;
    view.setOnClickListener(new AddHousingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.addhousing_text_yz, "field 'addhousingTextYz' and method 'onViewClicked'");
    target.addhousingTextYz = Utils.castView(view, R.id.addhousing_text_yz, "field 'addhousingTextYz'", TextView.class);
    textYzClickView = view;
    view.setOnClickListener(new AddHousingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.addhousing_rg_zh, "field 'addhousingRgZh' and method 'onViewClicked'");
    target.addhousingRgZh = Utils.castView(view, R.id.addhousing_rg_zh, "field 'addhousingRgZh'", RadioButton.class);
    rgZhClickView = view;
    view.setOnClickListener(new AddHousingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.addhousing_text_zh, "field 'addhousingTextZh' and method 'onViewClicked'");
    target.addhousingTextZh = Utils.castView(view, R.id.addhousing_text_zh, "field 'addhousingTextZh'", TextView.class);
    textZhClickView = view;
    view.setOnClickListener(new AddHousingClickListener(this, target));
    target.addhousingRg = Utils.findRequiredViewAsType(source, R.id.addhousing_rg, "field 'addhousingRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.addhousing_submit, "field 'addhousingSubmit' and method 'onViewClicked'");
    target.addhousingSubmit = Utils.castView(view, R.id.addhousing_submit, "field 'addhousingSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new AddHousingClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    view.setOnClickListener(new AddHousingActivityClickListener(this, target));
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddHousingActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so a repeated call always
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addhousingXqtext = null;
    target.addhousingXqmtext = null;
    target.addhousingRlXq = null;
    target.addhousingFhtext = null;
    target.addhousingFhmtext = null;
    target.addhousingRlFh = null;
    target.addhousingRgYz = null;
    target.addhousingTextYz = null;
    target.addhousingRgZh = null;
    target.addhousingTextZh = null;
    target.addhousingRg = null;
    target.addhousingSubmit = null;
    target.titleBack = null;
    target.titleText = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // this binding or the target through their listeners.
    rlXqClickView.setOnClickListener(null);
    rlXqClickView = null;
    rlFhClickView.setOnClickListener(null);
    rlFhClickView = null;
    rgYzClickView.setOnClickListener(null);
    rgYzClickView = null;
    textYzClickView.setOnClickListener(null);
    textYzClickView = null;
    rgZhClickView.setOnClickListener(null);
    rgZhClickView = null;
    textZhClickView.setOnClickListener(null);
    textZhClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;

    // Runs last so the base class clears its part only after this class has released everything it
    // set.
    super.unbind();
  }
}
