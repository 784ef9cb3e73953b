/*
 * Binds and releases the one image field of an ad row holder: the constructor looks up the row's
 * img view, which must exist and be an ImageView, and unbind sets that field back to null.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class AdAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AdAdapter.ViewHolder target;

    @UiThread
    public AdAdapter$ViewHolder_ViewBinding(AdAdapter.ViewHolder target, View source) {
        this.target = target;

        target.Img = Utils.findRequiredViewAsType(source, R.id.img, "field 'Img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdAdapter.ViewHolder target = this.target;
        // Clearing target before the field means a second unbind call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Img = null;
    }
}
