/*
 * Serves a ViewPager its pages straight from a caller-supplied list of views: instantiateItem adds
 * the view at a position to the container and returns that same view as the page key, destroyItem
 * removes it again, and isViewFromObject matches page and key by identity. A null list gives zero
 * pages.
 */
package com.quaratia.accesscontrol;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DoorViewPagerAdapter extends PagerAdapter {

    public List<View> views;

    public DoorViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.size();
        }
        return 0;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
