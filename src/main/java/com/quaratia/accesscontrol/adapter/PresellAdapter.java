package com.quaratia.accesscontrol.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.PresellBean;

import com.bumptech.glide.Glide;

/**
 * Binds presale products to presell_item rows: name, start time, activity price and index image.
 */
public class PresellAdapter extends BaseQuickAdapter<PresellBean, BaseViewHolder> {

    public PresellAdapter() {
        super(R.layout.presell_item);
    }

    @Override
    public void convert(BaseViewHolder helper, PresellBean item) {
        helper.setText(R.id.tv_name, item.getProductname());
        helper.setText(R.id.tv_time, "开始时间：" + item.getStartdatetime() + "起售");
        helper.setText(R.id.tv_price, "￥" + item.getActivityprice());
        // Loads only a non-empty URL. Otherwise the view is cleared so a recycled row does not
        // keep the picture it already shows.
        if (!TextUtils.isEmpty(item.getIndeximg()))
            Glide.with(mContext).load(item.getIndeximg()).into((ImageView) helper.getView(R.id.iv_picture));
        else
            ((ImageView) helper.getView(R.id.iv_picture)).setImageDrawable(null);
    }
}
