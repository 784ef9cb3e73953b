/*
 * Binds the date label, the date image and the plain connector view2 of an IntegralDialogAdapter
 * row, and nulls them in unbind. Target is cleared first, so unbind can run only once before it
 * throws.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class IntegralDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IntegralDialogAdapter.ViewHolder target;

    @UiThread
    public IntegralDialogAdapter$ViewHolder_ViewBinding(IntegralDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrong type fails with a message naming the field.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
        // Bound as a plain View because the adapter only changes its visibility.
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDialogAdapter.ViewHolder target = this.target;
        // Reaching this means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.ivDate = null;
        target.view2 = null;
    }
}
