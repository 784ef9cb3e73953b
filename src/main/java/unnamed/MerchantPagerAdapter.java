/*
 * Feeds MerchantDetailsActivity's fragment list and tab titles to a ViewPager. Both lists are read
 * from the activity on every call.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;

public class MerchantPagerAdapter extends FragmentPagerAdapter {
    public final MerchantDetailsActivity activity;

    public MerchantPagerAdapter(MerchantDetailsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }


    @Override
    public int getCount() {
        // The page count comes from the fragment list alone. The title list needs at least as many
        // entries, or getPageTitle throws an index error.
        return MerchantDetailsActivity.getFragments(activity).size();
    }

    @Override
    public Fragment getItem(int arg0) {
        // FragmentPagerAdapter calls getItem only for a position it holds no fragment for yet.
        return MerchantDetailsActivity.getFragments(activity).get(arg0);
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return MerchantDetailsActivity.getTabTitles(activity).get(position);
    }

}
