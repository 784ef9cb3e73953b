/*
 * Keeps the home menu pager's indicators in step with the selected page. The selected index gets
 * the underline background and wider horizontal padding; every other index gets the alternate
 * background and narrower padding.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.HomeFragment;

public class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final HomeFragment fragment;
    public final ImageView[] indicators;

    public IndicatorPageListener(HomeFragment fragment, ImageView[] indicators) {
        this.fragment = fragment;
        this.indicators = indicators;
    }

    @Override
    public void onPageSelected(int position) {
        // Loops up to the fragment's menu page count, so indicators must hold at least that many
        // views.
        for (int i = 0; i < HomeFragment.getMenuPageCount(fragment); i++) {
            if (i == position) {
                indicators[i].setBackgroundResource(R.drawable.shape_underline);
                indicators[i].setPadding(22, 4, 22, 4);
            } else {
                indicators[i].setBackgroundResource(R.drawable.shape_underline1);
                indicators[i].setPadding(14, 4, 14, 4);
            }
        }
    }
}
