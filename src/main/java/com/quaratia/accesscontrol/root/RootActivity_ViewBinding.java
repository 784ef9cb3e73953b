/*
 * Binds the four title-bar views of a RootActivity by id and clears them again. The
 * single-argument constructor searches the window's decor view. Because each lookup is required, a
 * layout that lacks any of the ids fails at bind time instead of leaving a field null.
 */
package com.quaratia.accesscontrol.root;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class RootActivity_ViewBinding implements Unbinder {
    public RootActivity target;

    @UiThread
    public RootActivity_ViewBinding(RootActivity target) {
        // The decor view holds the whole window, so ids set by setContentView are found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RootActivity_ViewBinding(RootActivity target, View source) {
        this.target = target;

        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.topBarRight = Utils.findRequiredViewAsType(source, R.id.top_bar_right, "field 'topBarRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RootActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleText = null;
        target.tvRight = null;
        target.topBarRight = null;
    }
}
