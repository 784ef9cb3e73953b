/*
 * Fills each goods-cabinet item of a BaseQuickAdapter list from a BxkWindowBean: the shop name,
 * the price after the coupon and the coupon value, both with trailing zeros stripped, and the main
 * image loaded centre-cropped into the item's picture view.
 */
package com.quaratia.accesscontrol.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.BxkWindowBean;

import com.bumptech.glide.Glide;
import unnamed.StringUtils;

public class BxkWindowAdapter extends BaseQuickAdapter<BxkWindowBean, BaseViewHolder> {
    public BxkWindowAdapter() {
        super(R.layout.layout_modules_goods_cabinet_item);
    }

    @Override
    public void convert(BaseViewHolder helper, BxkWindowBean item) {
        helper.setText(R.id.tv_item_goods_name, item.getFacehmshopname());
        // Appending an empty string turns the amount into text, a null one into "null", before the
        // zeros are stripped.
        String price = item.getCouponafteramount()+"";
        helper.setText(R.id.tv_item_goods_price, StringUtils.stripTrailingZeros(price));
        //券面值
        String amp = StringUtils.stripTrailingZeros(item.getCouponamount());
        helper.setText(R.id.tv_goods_coupon_value, amp);

        //商品配图
        Glide.with(mContext).load(item.getMainimage()).centerCrop().into((ImageView) helper.getView(R.id.img_item_goods_pic));
    }
}
