/*
 * Binds a comment row holder to its five views, the avatar image and the name, date, content and
 * delete labels, looking up each by id with its required type; unbind sets all of them back to
 * null.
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

public class DetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DetailsAdapter.ViewHolder target;

    @UiThread
    public DetailsAdapter$ViewHolder_ViewBinding(DetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup raises an error naming its field if the item layout lacks that view or holds
        // another type there.
        target.itemDetailsIv = Utils.findRequiredViewAsType(source, R.id.item_details_iv, "field 'itemDetailsIv'", ImageView.class);
        target.itemDetailsName = Utils.findRequiredViewAsType(source, R.id.item_details_name, "field 'itemDetailsName'", TextView.class);
        target.itemDetailsDate = Utils.findRequiredViewAsType(source, R.id.item_details_date, "field 'itemDetailsDate'", TextView.class);
        target.itemDetailsContent = Utils.findRequiredViewAsType(source, R.id.item_details_content, "field 'itemDetailsContent'", TextView.class);
        target.itemDetailsDelete = Utils.findRequiredViewAsType(source, R.id.item_details_delete, "field 'itemDetailsDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsAdapter.ViewHolder target = this.target;
        // Because target is cleared first, calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemDetailsIv = null;
        target.itemDetailsName = null;
        target.itemDetailsDate = null;
        target.itemDetailsContent = null;
        target.itemDetailsDelete = null;
    }
}
