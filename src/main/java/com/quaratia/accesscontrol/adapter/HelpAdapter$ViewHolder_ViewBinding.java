/*
 * Binds the help row holder's title text view and clickable layout by id, and nulls both on
 * unbind. unbind clears the stored holder first, so a second call throws.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class HelpAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HelpAdapter.ViewHolder target;

    @UiThread
    public HelpAdapter$ViewHolder_ViewBinding(HelpAdapter.ViewHolder target, View source) {
        this.target = target;

        target.helpText = Utils.findRequiredViewAsType(source, R.id.help_text, "field 'helpText'", TextView.class);
        target.helpRl2 = Utils.findRequiredViewAsType(source, R.id.help_rl2, "field 'helpRl2'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.helpText = null;
        target.helpRl2 = null;
    }
}
