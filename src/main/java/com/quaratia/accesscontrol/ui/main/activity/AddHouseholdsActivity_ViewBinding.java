/*
 * Binds AddHouseholdsActivity's views and click handlers in ButterKnife style. The constructor
 * finds each required view in the source tree, assigns it to the activity's field, and attaches a
 * listener object to each of the five clickable views. These listeners are built from this binding
 * and the target. unbind reverses this: it clears the fields and removes the listeners. unbind
 * works only once, because it nulls target and throws when it finds target already null.
 */
package com.quaratia.accesscontrol.ui.main.activity;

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

import unnamed.AddHouseholdsClickAction;
import unnamed.AddHouseholdsClickListener;
import unnamed.AddHouseholdsClickListener2;
import unnamed.AddHouseholdsClickListener3;
import unnamed.AddHouseholdsClickListener4;
import butterknife.internal.Utils;

public class AddHouseholdsActivity_ViewBinding extends RootActivity_ViewBinding {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public AddHouseholdsActivity target;

    /**
     * The five clickable views are kept so unbind can remove their listeners; for title_back,
     * which has no activity field, this is the only reference.
     */
    public View setrlxxView;
    public View submitView;
    public View familyTiesView;
    public View residentTypeView;
    public View titleBackView;

    @UiThread
    public AddHouseholdsActivity_ViewBinding(AddHouseholdsActivity target) {
        // The one-argument form binds against the activity's decor view, that is, the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddHouseholdsActivity_ViewBinding(final AddHouseholdsActivity target, View source) {
        // The superclass binds its own views first.
        super(target, source);

        this.target = target;

        View view;
        // The findRequiredView helpers throw when an id is absent or of the wrong type, so the
        // layout must contain every view listed here.
        target.addhouseholdsEtName = Utils.findRequiredViewAsType(source, R.id.addhouseholds_et_name, "field 'addhouseholdsEtName'", EditText.class);
        target.addhouseholdsIv = Utils.findRequiredViewAsType(source, R.id.addhouseholds_iv, "field 'addhouseholdsIv'", ImageView.class);
        // Each clickable view is looked up, cast for its field, stored, and then given its
        // listener. The description string names both the field and onViewClicked for error
        // messages.
        view = Utils.findRequiredView(source, R.id.addhouseholds_setrlxx, "field 'addhouseholdsSetrlxx' and method 'onViewClicked'");
        target.addhouseholdsSetrlxx = Utils.castView(view, R.id.addhouseholds_setrlxx, "field 'addhouseholdsSetrlxx'", Button.class);
        setrlxxView = view;
        view.setOnClickListener(new AddHouseholdsClickListener4(this, target));
        target.realnameLl = Utils.findRequiredViewAsType(source, R.id.realname_ll, "field 'realnameLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addhouseholds_submit, "field 'addhouseholdsSubmit' and method 'onViewClicked'");
        target.addhouseholdsSubmit = Utils.castView(view, R.id.addhouseholds_submit, "field 'addhouseholdsSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new AddHouseholdsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_family_ties, "field 'mTvFamilyTies' and method 'onViewClicked'");
        target.mTvFamilyTies = Utils.castView(view, R.id.tv_family_ties, "field 'mTvFamilyTies'", TextView.class);
        familyTiesView = view;
        view.setOnClickListener(new AddHouseholdsClickListener2(this, target));
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
        target.mTvResidentType1 = Utils.findRequiredViewAsType(source, R.id.tv_resident_type1, "field 'mTvResidentType1'", TextView.class);
        target.mTvFamilyTies1 = Utils.findRequiredViewAsType(source, R.id.tv_family_ties1, "field 'mTvFamilyTies1'", TextView.class);
        target.mTvSex1 = Utils.findRequiredViewAsType(source, R.id.tv_sex1, "field 'mTvSex1'", TextView.class);
        target.mTvFaceInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_face_info1, "field 'mTvFaceInfo1'", TextView.class);
        target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
        target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
        target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.tv_resident_type, "field 'mTvResidentType' and method 'onViewClicked'");
        target.mTvResidentType = Utils.castView(view, R.id.tv_resident_type, "field 'mTvResidentType'", TextView.class);
        residentTypeView = view;
        view.setOnClickListener(new AddHouseholdsClickListener3(this, target));
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
        // title_back only gets a listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new AddHouseholdsClickAction(this, target));
    }

    @Override
    public void unbind() {
        // target is copied and then nulled first, so a second call finds null and throws.
        AddHouseholdsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addhouseholdsEtName = null;
        target.addhouseholdsIv = null;
        target.addhouseholdsSetrlxx = null;
        target.realnameLl = null;
        target.addhouseholdsSubmit = null;
        target.mTvFamilyTies = null;
        target.mTvName1 = null;
        target.mTvResidentType1 = null;
        target.mTvFamilyTies1 = null;
        target.mTvSex1 = null;
        target.mTvFaceInfo1 = null;
        target.mRgSex = null;
        target.mRbMan = null;
        target.mRbWoman = null;
        target.mTvResidentType = null;
        target.mTvPhone = null;

        // Removes the listener objects built with this binding and the activity, then drops the
        // stored views.
        setrlxxView.setOnClickListener(null);
        setrlxxView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        familyTiesView.setOnClickListener(null);
        familyTiesView = null;
        residentTypeView.setOnClickListener(null);
        residentTypeView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;

        // Superclass unbinding runs last, after this class's fields are cleared.
        super.unbind();
    }

}
