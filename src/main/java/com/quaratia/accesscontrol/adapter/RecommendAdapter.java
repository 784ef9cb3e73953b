/*
 * Binds recommended shop items to item_recommend rows through BaseQuickAdapter, which calls
 * convert for each position with a reused holder. Each row shows the main image, shop name, price,
 * sold count and coupon amount. Its price layout depends on couponafteramount.
 */
package com.quaratia.accesscontrol.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.RecommendBean;

import com.bumptech.glide.Glide;

public class RecommendAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.item_recommend);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendBean item) {
        Glide.with(mContext).load(item.getMainimage()).dontAnimate().into((ImageView) helper.getView(R.id.iv_shop));
        helper.setText(R.id.tv_title, item.getShopname());
        TextView beforeStock = helper.getView(R.id.tv_beforeStock);
        // When couponafteramount is exactly the string "-100.0", the price title and the
        // struck-through original price are hidden and couponvalue takes the price slot. A null
        // amount goes to the else branch, where concatenation shows "￥null".
        if (item.getCouponafteramount() != null && item.getCouponafteramount().equals("-100.0")) {
            helper.getView(R.id.tv_stock_title).setVisibility(View.GONE);
            beforeStock.setVisibility(View.GONE);
            helper.setText(R.id.tv_afterStock, item.getCouponvalue());
        } else {
            helper.setText(R.id.tv_afterStock, "￥" + item.getCouponafteramount());
            // Shown again because the other branch hides it on a recycled row. setPaintFlags
            // adds strike-through to the existing paint flags.
            helper.getView(R.id.tv_stock_title).setVisibility(View.VISIBLE);
            beforeStock.setVisibility(View.VISIBLE);
            //添加中划线
            beforeStock.setPaintFlags(beforeStock.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            beforeStock.setText("￥" + item.getShopprice());
        }
        helper.setText(R.id.tv_soldout, "已售" + item.getCouponsold());//已售多少张
        helper.setText(R.id.tv_ticket, item.getCouponamount());
    }
}
