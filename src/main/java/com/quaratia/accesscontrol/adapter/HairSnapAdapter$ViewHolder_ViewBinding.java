/*
 * Wires each view field of a HairSnapAdapter row holder to its view in the inflated row, and
 * clears those fields again on unbind. The constructor looks up every field by its layout id in
 * the source view; each string argument names the field in the error raised when that view is
 * missing or has the wrong type. unbind nulls the same fields and drops the stored holder, so each
 * binding can be released only once.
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

public class HairSnapAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which marks this binding as released.
     */
    public HairSnapAdapter.ViewHolder target;

    @UiThread
    public HairSnapAdapter$ViewHolder_ViewBinding(HairSnapAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvBulkTime = Utils.findRequiredViewAsType(source, R.id.tv_bulk_time, "field 'tvBulkTime'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", TextView.class);
        target.btnAddShoppingCart = Utils.findRequiredViewAsType(source, R.id.btn_add_shopping_cart, "field 'btnAddShoppingCart'", TextView.class);
        // mView1 is declared as a plain View, so it is looked up without a type check.
        target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
        target.mIvSellOut = Utils.findRequiredViewAsType(source, R.id.iv_sell_out, "field 'mIvSellOut'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HairSnapAdapter.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
