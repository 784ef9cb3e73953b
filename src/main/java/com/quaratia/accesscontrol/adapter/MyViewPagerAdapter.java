/*
 * Pages a ViewPager through a fixed list of prebuilt views. instantiateItem adds the view at a
 * position to the container and returns that view as the page key. isViewFromObject matches key
 * and view by identity. destroyItem removes the view again.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter
{

	public List<View> views;

	public MyViewPagerAdapter(List<View> views) {
		this.views=views;
	}


	@Override
	public int getCount() {
		return views!=null?views.size():0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}
	/**
	 * 将viewpager中的item移除
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * 获得viewpager中的item
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		return views.get(position);
	}
}
