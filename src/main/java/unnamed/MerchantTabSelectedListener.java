package unnamed;

import android.support.design.widget.TabLayout;

import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;

/**
 * A tab of MerchantDetailsActivity is chosen: its page is shown and the pager takes that page's height.
 */
public class MerchantTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MerchantDetailsActivity activity;

    public MerchantTabSelectedListener(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.mViewPager.setCurrentPosition(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
