/*
 * Binder for AccountActivity: it finds the password row, back icon and title text under the root
 * view, writes them into the activity's fields, and attaches click listeners to the first two. The
 * two clickable views are also kept in this object so unbind can remove their listeners before
 * dropping them. unbind then hands on to the base class.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.AccountPasswordClickListener;
import butterknife.internal.Utils;

public class AccountActivity_ViewBinding extends RootActivity_ViewBinding
{
    public AccountActivity target;

    public View accountPasswordView;
    public View titleBackView;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity target, View source)
    {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with an error quoting this description when the id is absent;
        // castView then checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.account_password, "field 'accountPassword' and method 'onViewClicked'");
        target.accountPassword = Utils.castView(view, R.id.account_password, "field 'accountPassword'", RelativeLayout.class);
        // Kept so unbind can detach the listener; the activity's own field is nulled separately.
        accountPasswordView = view;
        // The same listener class is attached to the back icon below, each instance given both
        // this binding and the activity.
        view.setOnClickListener(new AccountPasswordClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new AccountPasswordClickListener(this, target));

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind()
    {
        AccountActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on
        // references already set to null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.accountPassword = null;
        target.titleBack = null;
        target.titleText = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back at this binding and the activity.
        accountPasswordView.setOnClickListener(null);
        accountPasswordView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;

        super.unbind();
    }
}
