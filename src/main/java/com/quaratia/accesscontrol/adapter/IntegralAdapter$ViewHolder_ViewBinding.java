/*
 * Fills the title, date and score TextView fields of an IntegralAdapter holder from a row view,
 * then nulls them in unbind. Unbind clears target first, so a second call throws instead of
 * clearing twice.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class IntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IntegralAdapter.ViewHolder target;

    @UiThread
    public IntegralAdapter$ViewHolder_ViewBinding(IntegralAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here with a message naming the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralAdapter.ViewHolder target = this.target;
        // Reaching this with a null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the row's views from the holder.
        target.tvTitle = null;
        target.tvDate = null;
        target.tvScore = null;
    }
}
