/*
 * Connects ModifyPasswordActivity's fields to views under a root view and attaches click listeners
 * to the submit button, the back button and the three visibility checkboxes. Each lookup goes
 * through ButterKnife's Utils, which throws when a required id is missing or has the wrong type.
 * The five clickable views are kept so unbind can detach them. unbind clears the target fields and
 * these views and works only once.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.ModifyPasswordClickDelegate;
import unnamed.ModifyPasswordClickListener;
import butterknife.internal.Utils;

public class ModifyPasswordActivity_ViewBinding extends RootActivity_ViewBinding {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    public ModifyPasswordActivity target;

    /**
     * These five are the views that get a listener in the constructor; unbind detaches and drops
     * each one.
     */
    public View submitButtonView;
    public View titleBackView;
    public View oldPassToggleView;
    public View newPass1ToggleView;
    public View newPass2ToggleView;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
        // Without an explicit root the activity's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.modifyEt = null;
        target.modifyEt1 = null;
        target.modifyEt2 = null;
        target.modifyChonzhi = null;
        target.titleBack = null;
        target.titleText = null;
        target.mCbOldPass = null;
        target.mCbNewPass1 = null;
        target.mCbNewPass2 = null;
        // Detaching listeners stops the views from keeping this binding and the target reachable
        // after unbind.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        oldPassToggleView.setOnClickListener(null);
        oldPassToggleView = null;
        newPass1ToggleView.setOnClickListener(null);
        newPass1ToggleView = null;
        newPass2ToggleView.setOnClickListener(null);
        newPass2ToggleView = null;
        // The parent's bindings are cleared last, after this class's own fields.
        super.unbind();
    }

    @UiThread
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
        super(target, source);
        this.target = target;

        // The three text fields are looked up by type only, since none of them takes a click
        // listener.
        target.modifyEt = Utils.findRequiredViewAsType(source, R.id.modify_et, "field 'modifyEt'", EditText.class);
        target.modifyEt1 = Utils.findRequiredViewAsType(source, R.id.modify_et1, "field 'modifyEt1'", EditText.class);
        target.modifyEt2 = Utils.findRequiredViewAsType(source, R.id.modify_et2, "field 'modifyEt2'", EditText.class);

        // Clickable fields are found once as a plain View and then cast, so the same view serves
        // as field and listener target.
        View chonzhiView = Utils.findRequiredView(source, R.id.modify_chonzhi, "field 'modifyChonzhi' and method 'onViewClicked'");
        target.modifyChonzhi = Utils.castView(chonzhiView, R.id.modify_chonzhi, "field 'modifyChonzhi'", Button.class);
        submitButtonView = chonzhiView;
        chonzhiView.setOnClickListener(new ModifyPasswordClickListener(this, target));

        View titleBackSource = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(titleBackSource, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = titleBackSource;
        titleBackSource.setOnClickListener(new ModifyPasswordClickListener(this, target));

        // The title text gets a field but no listener and is not kept for unbind.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);

        View cbOldPass = Utils.findRequiredView(source, R.id.cb_old_pass, "field 'mCbOldPass' and method 'onViewClicked'");
        target.mCbOldPass = Utils.castView(cbOldPass, R.id.cb_old_pass, "field 'mCbOldPass'", CheckBox.class);
        oldPassToggleView = cbOldPass;
        // The old-password checkbox gets ModifyPasswordClickDelegate, while the other four
        // clickable views get ModifyPasswordClickListener; each is built from this binding and the
        // target.
        cbOldPass.setOnClickListener(new ModifyPasswordClickDelegate(this, target));

        View cbNewPass1 = Utils.findRequiredView(source, R.id.cb_new_pass1, "field 'mCbNewPass1' and method 'onViewClicked'");
        target.mCbNewPass1 = Utils.castView(cbNewPass1, R.id.cb_new_pass1, "field 'mCbNewPass1'", CheckBox.class);
        newPass1ToggleView = cbNewPass1;
        cbNewPass1.setOnClickListener(new ModifyPasswordClickListener(this, target));

        View cbNewPass2 = Utils.findRequiredView(source, R.id.cb_new_pass2, "field 'mCbNewPass2' and method 'onViewClicked'");
        target.mCbNewPass2 = Utils.castView(cbNewPass2, R.id.cb_new_pass2, "field 'mCbNewPass2'", CheckBox.class);
        newPass2ToggleView = cbNewPass2;
        cbNewPass2.setOnClickListener(new ModifyPasswordClickListener(this, target));
    }
}
