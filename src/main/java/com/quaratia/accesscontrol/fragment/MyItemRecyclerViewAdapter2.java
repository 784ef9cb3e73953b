/*
 * Fills the item_fragment_notice row, the layout the notice adapter also uses, with a
 * SystemMsgBean's title, creation time and content under a fixed system-message icon.
 */
package com.quaratia.accesscontrol.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.SystemMsgBean;

public class MyItemRecyclerViewAdapter2 extends BaseQuickAdapter<SystemMsgBean, BaseViewHolder> {

    public MyItemRecyclerViewAdapter2() {
        super(R.layout.item_fragment_notice);
    }

    @Override
    public void convert(BaseViewHolder helper, SystemMsgBean item) {
        // The icon is set on every bind; tv_village_name is never touched here, so it keeps the
        // visibility the layout gives it.
        ImageView imageView = helper.getView(R.id.iv_icon);
        imageView.setImageResource(R.drawable.message_icon_systemmessages);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, item.getCreatetime());
        helper.setText(R.id.tv_content, item.getContent());
    }


}
