/*
 * Gives a FragmentPagerAdapter a fixed list of fragments, one page per fragment in list order, and
 * takes each page's title from that fragment's arguments.
 */
package com.quaratia.accesscontrol.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 信息Adapter
 */
public class MessageAdapter extends FragmentPagerAdapter {
	public List<Fragment> fragments;
	public MessageAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments=fragments;
	}

	@Override
	public int getCount() {
		return fragments==null? 0:fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments==null? null:fragments.get(position);
	}
	@Override
	public CharSequence getPageTitle(int position) {
		// Each fragment needs an arguments Bundle. If the "title" key is missing, the page gets a
		// null title.
		return fragments.get(position).getArguments().getString("title");
	}
}
