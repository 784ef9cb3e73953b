// Stand-in for RollViewPager (com.jude.rollviewpager), written from its callers in this app: a
// ViewPager whose LoopPagerAdapter pages round and round over its items.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class RollPagerView extends ViewPager {
    public RollPagerView(Context context) {
        super(context);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
