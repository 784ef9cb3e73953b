/*
 * Binds HouseListBean items into house_list_item rows through BaseQuickAdapter, which calls
 * convert once per item. Each row shows the building name, a room line built from floor, unit and
 * room number, and a key-state label whose colour and key icon depend on the state text. Taps on
 * the delete icon are routed to the adapter's child-click callback.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.db.HouseListBean;

public class HouseListAdapter extends BaseQuickAdapter<HouseListBean, BaseViewHolder> {


    public HouseListAdapter() {
        // Starts with no items; data is supplied later through the base adapter.
        super(R.layout.house_list_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, HouseListBean item) {
        helper.setText(R.id.tv_buildingname, item.getBuildingname());
        // The floor, unit and room number are concatenated with no separator and followed by "室".
        helper.setText(R.id.tv_roomname, item.getFloorbuildingname()+item.getUnitname()+item.getRoomnumber()+"室");
        helper.setText(R.id.tv_status, item.getKeyState());
        TextView tvStatus=helper.getView(R.id.tv_status);
        ImageView ivStatus=helper.getView(R.id.iv_status);
        // Matching is on exact text. "长期有效" gives green, "未开通" gives grey, and any other text
        // gives yellow. A null keyState makes the String switch throw.
        switch (item.getKeyState()){
            case "长期有效"://绿色
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.font_color8));
                ivStatus.setImageResource(R.drawable.ico_key_green);
                break;
            case "未开通"://灰色
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.font_color9));
                ivStatus.setImageResource(R.drawable.ico_key_gray);
                break;
            default://黄色
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.font_color10));
                ivStatus.setImageResource(R.drawable.ico_key_yellow);
                break;
        }
        // Registering iv_delete makes its taps reach the adapter's item-child click listener along
        // with the row position.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
