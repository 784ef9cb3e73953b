/*
 * Connects a GoodsGroupAdapter.ViewHolder to its item view. The constructor looks up thirteen
 * child views by id and stores each in the matching holder field. unbind undoes this by dropping
 * the holder reference and then nulling every field. Calling unbind a second time throws, because
 * the stored reference is already null.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import butterknife.internal.Utils;

public class GoodsGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public GoodsGroupAdapter.ViewHolder holder;

    @UiThread
    public GoodsGroupAdapter$ViewHolder_ViewBinding(GoodsGroupAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // Fails, with an error naming companyTxt, if the item view has no such id or the view
        // found is not a TextView.
        holder.companyTxt = Utils.findRequiredViewAsType(view, R.id.company_txt, "field \'companyTxt\'", TextView.class);
        holder.goodsImg = Utils.findRequiredViewAsType(view, R.id.goods_img, "field \'goodsImg\'", ImageView.class);
        holder.noGoodsImg = Utils.findRequiredViewAsType(view, R.id.no_goods_img, "field \'noGoodsImg\'", ImageView.class);
        holder.productsTxt = Utils.findRequiredViewAsType(view, R.id.products_txt, "field \'productsTxt\'", TextView.class);
        // tipsTxt is bound here even though GoodsGroupAdapter never sets its text.
        holder.tipsTxt = Utils.findRequiredViewAsType(view, R.id.tips_txt, "field \'tipsTxt\'", TextView.class);
        holder.surplusTxt = Utils.findRequiredViewAsType(view, R.id.surplus_txt, "field \'surplusTxt\'", TextView.class);
        holder.sumTxt = Utils.findRequiredViewAsType(view, R.id.sum_txt, "field \'sumTxt\'", TextView.class);
        holder.dateTxt = Utils.findRequiredViewAsType(view, R.id.date_txt, "field \'dateTxt\'", TextView.class);
        holder.deliveryTxt = Utils.findRequiredViewAsType(view, R.id.delivery_txt, "field \'deliveryTxt\'", TextView.class);
        holder.discountTxt = Utils.findRequiredViewAsType(view, R.id.discount_txt, "field \'discountTxt\'", TextView.class);
        holder.origTxt = Utils.findRequiredViewAsType(view, R.id.orig_txt, "field \'origTxt\'", TextView.class);
        holder.cartBtn = Utils.findRequiredViewAsType(view, R.id.cart_btn, "field \'cartBtn\'", Button.class);
        holder.buyBtn = Utils.findRequiredViewAsType(view, R.id.buy_btn, "field \'buyBtn\'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be nulled after the member reference is
        // cleared.
        GoodsGroupAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so any later call to unbind hits the IllegalStateException branch.
            this.holder = null;
            holder.companyTxt = null;
            holder.goodsImg = null;
            holder.noGoodsImg = null;
            holder.productsTxt = null;
            holder.tipsTxt = null;
            holder.surplusTxt = null;
            holder.sumTxt = null;
            holder.dateTxt = null;
            holder.deliveryTxt = null;
            holder.discountTxt = null;
            holder.origTxt = null;
            holder.cartBtn = null;
            holder.buyBtn = null;
        }
    }
}
