/*
 * Binds the ivDay image and the two plain views view3 and view4 of an IntegralDateAdapter row, and
 * nulls them in unbind. Because target is cleared first, a second unbind throws.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class IntegralDateAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IntegralDateAdapter.ViewHolder target;

    @UiThread
    public IntegralDateAdapter$ViewHolder_ViewBinding(IntegralDateAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrong type fails with a message naming the field.
        target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
        // view3 and view4 are bound without a cast because the adapter only toggles their
        // visibility.
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDateAdapter.ViewHolder target = this.target;
        // A null target here means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDay = null;
        target.view3 = null;
        target.view4 = null;
    }
}
