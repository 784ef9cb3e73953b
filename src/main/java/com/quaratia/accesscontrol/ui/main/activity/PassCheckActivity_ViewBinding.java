/*
 * Binds PassCheckActivity's back image, title, password and info text views. It attaches a
 * PassCheckClickListener to the back image and a separate PassCheckActivityClickListener instance
 * to each of the WeChat and QQ buttons. Each clickable view is kept in a field so unbind can
 * remove its listener after the activity's fields are nulled. unbind throws when the bindings were
 * already cleared.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.PassCheckActivityClickListener;
import unnamed.PassCheckClickListener;
import butterknife.internal.Utils;

public class PassCheckActivity_ViewBinding extends RootActivity_ViewBinding {
    public PassCheckActivity target;

    public View titleBackView;
    public View wechatShareView;
    public View qqShareView;

    @UiThread
    public PassCheckActivity_ViewBinding(PassCheckActivity target) {
        // The decor view is searched, so the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassCheckActivity_ViewBinding(final PassCheckActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A single lookup feeds both the field and the listener, and castView requires the view to
        // be an ImageView.
        view = Utils.findRequiredView(source, com.quaratia.accesscontrol.R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, com.quaratia.accesscontrol.R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new PassCheckClickListener(this, target));

        // All three text views are required; a missing id or a different view type throws with the
        // quoted field name.
        target.titleText = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.title_text, "field 'titleText'", TextView.class);
        target.pwdText = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.pwd_text, "field 'pwdText'", TextView.class);
        target.infoText = Utils.findRequiredViewAsType(source, com.quaratia.accesscontrol.R.id.info_text, "field 'infoText'", TextView.class);

        // The share buttons have no field on the activity, so only this binding refers to them.
        view = Utils.findRequiredView(source, com.quaratia.accesscontrol.R.id.wechat_btn, "method 'onViewClicked'");
        wechatShareView = view;
        // Each share button gets its own listener instance, even though both are of the same
        // class.
        view.setOnClickListener(new PassCheckActivityClickListener(this, target));

        view = Utils.findRequiredView(source, com.quaratia.accesscontrol.R.id.qq_btn, "method 'onViewClicked'");
        qqShareView = view;
        view.setOnClickListener(new PassCheckActivityClickListener(this, target));
    }

    @Override
    public void unbind() {
        PassCheckActivity target = this.target;
        if (target == null) {
            // A null target means unbind already ran, so repeating it is rejected.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBack = null;
        target.titleText = null;
        target.pwdText = null;
        target.infoText = null;

        // The listeners are removed through the binding's own fields, because the activity's
        // fields were nulled just above.
        titleBackView.setOnClickListener(null);
        titleBackView = null;

        wechatShareView.setOnClickListener(null);
        wechatShareView = null;

        qqShareView.setOnClickListener(null);
        qqShareView = null;

        super.unbind();
    }
}
