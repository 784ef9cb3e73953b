/*
 * Feeds MenuAct2's pager with the fragments the activity keeps, and names each tab after the
 * matching second-level menu entry. The page count and the pages come from MenuAct2.getFragments,
 * while the titles come from menus. Both lists must therefore have the same order and size.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quaratia.accesscontrol.mode.Menu2Mode;
import com.quaratia.accesscontrol.ui.main.activity.MenuAct2;

import java.util.List;

/**
 * MenuAct2's pages: one MerchantFrag per second-level menu entry, titled with the entry's name.
 */
public class MenuAct2_PagerAdapter extends FragmentPagerAdapter {
    public final MenuAct2 activity;
    public final List<Menu2Mode.ModuTwoListBean> menus;

    public MenuAct2_PagerAdapter(MenuAct2 activity, FragmentManager fm, List<Menu2Mode.ModuTwoListBean> menus) {
        super(fm);
        this.activity = activity;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        return MenuAct2.getFragments(activity).size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) MenuAct2.getFragments(activity).get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes menus by page position, so a fragment list longer than menus would throw here.
        return menus.get(position).getT_Name();
    }
}
