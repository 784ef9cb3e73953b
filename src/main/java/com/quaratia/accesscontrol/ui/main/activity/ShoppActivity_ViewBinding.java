/*
 * Binds ShoppActivity's ll_layout container to mLLLayout, looking it up in the given view or in
 * the window's decor view, and clears that field again on unbind.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import butterknife.internal.Utils;

public class ShoppActivity_ViewBinding extends RootActivity_ViewBinding {
    public ShoppActivity activity;

    @UiThread
    public ShoppActivity_ViewBinding(ShoppActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ShoppActivity_ViewBinding(ShoppActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        activity.mLLLayout = Utils.findRequiredViewAsType(view, R.id.ll_layout, "field 'mLLLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShoppActivity activity = this.activity;
        // The activity reference is nulled on the first unbind, so a second call throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.mLLLayout = null;
        super.unbind();
    }
}
