/*
 * Binds each saved shop (a CollectBean) to a row: the image through Glide, then name, location and
 * a distance label. It also registers the cancel button, so its taps reach the adapter's child
 * click listener.
 */
package com.quaratia.accesscontrol.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.db.CollectBean;

import com.bumptech.glide.Glide;
import unnamed.Logger;

/**
 * 我的收藏适配器
 */

public class MyCollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder>
{

	public MyCollectAdapter() {
		super(R.layout.my_collect_item);
	}

	/**
	 * M_Image	商铺图片
	 * M_Name	商铺名
	 * M_LocatName	位置
	 * M_Distance	距您距离
	 */
	@Override
	public void convert(BaseViewHolder helper, CollectBean data) {

		// The same drawable is shown while the image loads and when loading fails.
		Glide.with(mContext)
				.load(data.getM_Image())
				.placeholder(R.drawable.pic_nor)
				.error(R.drawable.pic_nor)
				.into((ImageView) helper.getView(R.id.iv_icon));


		helper.setText(R.id.tv_trade_name,data.getM_Name());	//商铺名
		helper.setText(R.id.tv_location,data.getM_LocatName());	//位置

		// The distance arrives as text, shown in metres. Text that is not a number makes
		// parseDouble throw.
		double d = Double.parseDouble(data.getM_Distance());

		Logger.log(TAG,"distance="+d);
		// Below 1000, the rounded metres print as a double, so 432.6 gives "433.0m". Otherwise the
		// metres are rounded to hundreds and shown in km: 1234 gives 12, then "1.2km".
		if (d<1000) {	//500m

			helper.setText(R.id.tv_distance,(double) Math.round(d)+"m");
		}else {	//1.2km
			double round = Math.round(d / 100);

			helper.setText(R.id.tv_distance,round/10+"km");
		}
		helper.addOnClickListener(R.id.btn_cancel);
	}

}
