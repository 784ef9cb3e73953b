/*
 * Binds a community member row holder to its views: the constructor finds the rounded avatar image
 * and the name and phone labels by id, each required to exist with its type, and unbind releases
 * all three; a second unbind throws because target is already null.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class CommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommunityAdapter.ViewHolder target;

    @UiThread
    public CommunityAdapter$ViewHolder_ViewBinding(CommunityAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup fails with an error naming the field if the row lacks this view.
        target.ico = Utils.findRequiredViewAsType(source, R.id.ico, "field 'ico'", RoundedImageView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ico = null;
        target.nameTxt = null;
        target.phoneTxt = null;
    }
}
