/*
 * Looks up each view of a HotStyleAdapter row by resource id and stores it in the matching public
 * field of the holder, then nulls those fields again in unbind. The constructor fills eleven
 * fields from the given root view in one pass. Unbind works only once: it clears target first, so
 * a second call finds null and throws.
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

public class HotStyleAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public HotStyleAdapter.ViewHolder target;

    @UiThread
    public HotStyleAdapter$ViewHolder_ViewBinding(HotStyleAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error that names the field when the id is absent from the row
        // view or has the wrong type, so a layout change surfaces here at inflation.
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvBulkTime = Utils.findRequiredViewAsType(source, R.id.tv_bulk_time, "field 'tvBulkTime'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", TextView.class);
        target.btnAddShoppingCart = Utils.findRequiredViewAsType(source, R.id.btn_add_shopping_cart, "field 'btnAddShoppingCart'", TextView.class);
        // Bound as a plain View with no cast because the adapter only toggles its visibility.
        target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
        target.mIvSellOut = Utils.findRequiredViewAsType(source, R.id.iv_sell_out, "field 'mIvSellOut'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local and the field is cleared before the views are released,
        // so the guard trips on any later call.
        HotStyleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row views.
        target.ivPicture = null;
        target.tvSource = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvBulkTime = null;
        target.tvVipPrice = null;
        target.tvPrice = null;
        target.btnBuy = null;
        target.btnAddShoppingCart = null;
        target.mView1 = null;
        target.mIvSellOut = null;
    }
}
