/*
 * Attaches click listeners to MoreAppActivity's back, phone and image views, found by id in the
 * source view. Each view is kept in a field so that unbind can detach its listener later. unbind
 * must follow exactly one binding: once target has been cleared, a further call throws.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.BackClickListener;
import unnamed.MoreAppClickListener;
import unnamed.MoreAppClickListener2;
import butterknife.internal.Utils;

public class MoreAppActivity_ViewBinding extends RootActivity_ViewBinding {
    public MoreAppActivity target;

    public View homeBackView;
    public View homePhoneView;
    public View homeImageView;

    @UiThread
    public MoreAppActivity_ViewBinding(MoreAppActivity target) {
        // With no source given, the activity window's decor view is searched, so the content view
        // must already be set when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreAppActivity_ViewBinding(final MoreAppActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is missing from source, and the quoted text names the
        // handler in that error message.
        homeBackView =
                Utils.findRequiredView(source, com.quaratia.accesscontrol.R.id.home_back, "method 'onViewClicked'");
        homeBackView.setOnClickListener(new BackClickListener(this, target));

        homePhoneView =
                Utils.findRequiredView(source, com.quaratia.accesscontrol.R.id.home_phone, "method 'onViewClicked'");
        homePhoneView.setOnClickListener(new MoreAppClickListener(this, target));

        homeImageView =
                Utils.findRequiredView(source, com.quaratia.accesscontrol.R.id.home_imagexxx, "method 'onViewClicked'");
        homeImageView.setOnClickListener(new MoreAppClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, because null means unbind has already run.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each listener is removed before its view reference is dropped, so the views stop
        // referencing listener objects that were built with this binding and the activity.
        homeBackView.setOnClickListener(null);
        homeBackView = null;
        homePhoneView.setOnClickListener(null);
        homePhoneView = null;
        homeImageView.setOnClickListener(null);
        homeImageView = null;

        // The parent level is released last, after this class's own views.
        super.unbind();
    }
}
