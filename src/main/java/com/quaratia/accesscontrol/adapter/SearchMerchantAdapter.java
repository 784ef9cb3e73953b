/*
 * Binds merchant search results to merchant_item rows showing an image, name, location, a row of
 * tags and a distance label. The tags come from splitting the comma-separated label string and are
 * handed in a MerchantTagAdapter to the row's TagFlowLayout. The distance is formatted in metres
 * or kilometres from its numeric string.
 */
package com.quaratia.accesscontrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.SearchMode;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.LogUtil;
import unnamed.MerchantTagAdapter;

public class SearchMerchantAdapter extends BaseQuickAdapter<SearchMode, BaseViewHolder> {

    public SearchMerchantAdapter(List<SearchMode> data) {
        super(R.layout.merchant_item, data);
    }

    public static Context getContext(SearchMerchantAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchMode item) {
        Glide.with(mContext)
                .load(item.getM_Image())
                .placeholder(R.drawable.pic_nor)
                .error(R.drawable.pic_nor)
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_trade_name, item.getM_Name())
                .setText(R.id.tv_location, item.getM_LocatName());
        String labelStr = item.getM_Label();
        if (!TextUtils.isEmpty(labelStr)) {
            // For example, "a,b" gives two tags. A string of only commas such as ",," splits to an
            // empty array, which reaches the log branch and leaves the flow layout's current
            // adapter in place.
            String label[] = labelStr.split(",");
            if (label != null && label.length != 0) {
                List<String> labelStrs = Arrays.asList(label);
                if (labelStrs != null) {
                    TagFlowLayout mflowLayout = helper.getView(R.id.id_flowlayout);
                    mflowLayout.setAdapter(new MerchantTagAdapter(this, labelStrs, mflowLayout));
                }
            }else {
                LogUtil.e(TAG,"labelStrs is null");
            }

        } else {
            // An empty label string installs an empty tag adapter, so a reused row drops its
            // earlier tags.
            TagFlowLayout mflowLayout = helper.getView(R.id.id_flowlayout);
            mflowLayout.setAdapter(new MerchantTagAdapter(this, new ArrayList<String>(), mflowLayout));
        }
        TextView tv_distance = helper.getView(R.id.tv_distance);
        if (!TextUtils.isEmpty(item.getM_Distance())) {
            // The distance must parse as a double or this throws NumberFormatException. An empty
            // value leaves the label's previous text.
            if (Double.parseDouble(item.getM_Distance()) >= 1000) {
                // Rounds to tenths of a kilometre: 1234 gives 12.34, which rounds to 12, then
                // becomes 1.2 and "1.2km". 5000 shows as "5.0km".
                double value = Math.round(Double.parseDouble(item.getM_Distance()) / 100);
                value /= 10;
                tv_distance.setText(value + "km");
            } else {
                // Below 1000 the value is shown as whole metres.
                tv_distance.setText((int) Double.parseDouble(item.getM_Distance()) + "m");
            }
        }

    }
}
