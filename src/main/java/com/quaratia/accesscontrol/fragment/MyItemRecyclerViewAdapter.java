/*
 * Fills each item_fragment_notice row with a PropertyMsgBean's title, creation time, content and
 * building name for the notice list.
 */
package com.quaratia.accesscontrol.fragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.PropertyMsgBean;

public class MyItemRecyclerViewAdapter extends BaseQuickAdapter<PropertyMsgBean, BaseViewHolder> {

    public MyItemRecyclerViewAdapter() {
        super(R.layout.item_fragment_notice);
    }

    @Override
    public void convert(BaseViewHolder helper, PropertyMsgBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, item.getCreatetime());
        helper.setText(R.id.tv_content, item.getContent());
        TextView textView = helper.getView(R.id.tv_village_name);
        // Rows are reused, so the building-name view is made visible on every bind instead of
        // relying on its state from the layout.
        textView.setVisibility(View.VISIBLE);
        textView.setText(item.getBuildingname());
    }


}
