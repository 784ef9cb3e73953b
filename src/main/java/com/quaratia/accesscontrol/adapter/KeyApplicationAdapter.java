/*
 * Binds each key application record to an item_key_application row: the avatar comes from the
 * record's image address through Glide, the full name gets a trailing icon chosen by household
 * type, and the key state text is coloured by its value. BaseQuickAdapter calls convert for every
 * row it binds. The row's views are always filled from the current record alone, so the adapter
 * keeps no state between binds.
 */
package com.quaratia.accesscontrol.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.GetUserKeyApplyProtocal;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class KeyApplicationAdapter extends BaseQuickAdapter<GetUserKeyApplyProtocal.UserKeyApplyModelListBean, BaseViewHolder> {
    public KeyApplicationAdapter(@Nullable List<GetUserKeyApplyProtocal.UserKeyApplyModelListBean> data) {
        // The row layout is fixed. The list passed in becomes the adapter's data and may be null,
        // as the annotation allows.
        super(R.layout.item_key_application, data);
    }

    /**
     * The image skips the memory cache but may come from the disk cache, and icon_default shows
     * until it loads. The name's icon and the state's colour are then picked by the two string
     * switches below.
     */
    @Override
    public void convert(BaseViewHolder helper, GetUserKeyApplyProtocal.UserKeyApplyModelListBean item) {
        //设置头像
        Glide.with(mContext)
                .load(item.getImageaddress())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .centerCrop()
                .placeholder(R.drawable.icon_default)
                .into((ImageView) helper.getView(R.id.riv_head_icon));
        //设置用户名
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getFullname());
        //设置用户类型
        switch (item.getHouseholdtype()) {
            case "0":
                Drawable drawable_yz = mContext.getResources().getDrawable(R.drawable.ico_zh_yllow);
                // setCompoundDrawables draws with the bounds it is given, and a fresh drawable's
                // bounds are empty. That is why each branch first sets them to the drawable's
                // minimum width and height, without which the icon would not show.
                drawable_yz.setBounds(0, 0, drawable_yz.getMinimumWidth(), drawable_yz.getMinimumHeight());
                tv_name.setCompoundDrawables(null, null, drawable_yz, null);
                break;
            case "1":
                Drawable drawable_jt = mContext.getResources().getDrawable(R.drawable.ico_family_greeen);
                drawable_jt.setBounds(0, 0, drawable_jt.getMinimumWidth(), drawable_jt.getMinimumHeight());
                tv_name.setCompoundDrawables(null, null, drawable_jt, null);
                break;
            case "2":
                Drawable drawable_zh = mContext.getResources().getDrawable(R.drawable.ico_yz_blue);
                drawable_zh.setBounds(0, 0, drawable_zh.getMinimumWidth(), drawable_zh.getMinimumHeight());
                tv_name.setCompoundDrawables(null, null, drawable_zh, null);
                break;
        }
        //设置钥匙状态
        TextView tv_date = helper.getView(R.id.tv_date);
        // The text is always the state itself; only the colour differs. "长期有效" uses font_color8,
        // "未开通" uses font_color11, and any other value, such as an expiry string, uses
        // font_color10.
        switch (item.getUserkeystate()) {
            case "长期有效":
                tv_date.setText(item.getUserkeystate());
                tv_date.setTextColor(ContextCompat.getColor(mContext, R.color.font_color8));
                break;
            case "未开通":
                tv_date.setText(item.getUserkeystate());
                tv_date.setTextColor(ContextCompat.getColor(mContext, R.color.font_color11));
                break;
            default:
                tv_date.setText(item.getUserkeystate());
                tv_date.setTextColor(ContextCompat.getColor(mContext, R.color.font_color10));
                break;
        }
    }
}
