/*
 * Opens banner links from the home page. Each click reads the tapped banner item's type, URL, path
 * and agreement id from HomeFragment, and the type chooses between showing the URL in WebAct and
 * handing the path to the fragment.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.mode.IBannerItem;
import com.quaratia.accesscontrol.ui.main.activity.WebAct;
import com.youth.banner.listener.OnBannerListener;

public class BannerClickListener2 implements OnBannerListener {
    public final HomeFragment homeFragment;

    public BannerClickListener2(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // position must be a valid index into the fragment's banner item list; the list is read
        // again for each of the four fields.
        String type = ((IBannerItem) HomeFragment.getBannerItems(this.homeFragment).get(position)).getType();
        String infoUrl = ((IBannerItem) HomeFragment.getBannerItems(this.homeFragment).get(position)).getInfoUrl();
        String infopath = ((IBannerItem) HomeFragment.getBannerItems(this.homeFragment).get(position)).getInfopath();
        String agreeid = ((IBannerItem) HomeFragment.getBannerItems(this.homeFragment).get(position)).getAgreeid();
        // An empty or null type also accepts a URL, but only if it contains "http": infoUrl
        // "page.html" only logs an error, while any URL containing "http" opens WebAct.
        if (TextUtils.isEmpty(type)) {
            LogUtil.debug("HomeFragment", "type = null");
            if (!TextUtils.isEmpty(infoUrl) && infoUrl.contains("http")) {
                Fragment fragment = this.homeFragment;
                fragment.startActivity(new Intent(fragment.getActivity(), WebAct.class).putExtra("url", infoUrl)
                        .putExtra("agreeid", agreeid).putExtra("type", type));
            } else {
                LogUtil.error("HomeFragment", "infoUrl is null");
            }
            return;
        }
        // Type "1" opens any non-empty URL and does nothing otherwise; type "2" does the same but
        // logs an error on an empty URL.
        if (type.equals("1")) {
            if (!TextUtils.isEmpty(infoUrl)) {
                Fragment fragment = this.homeFragment;
                fragment.startActivity(new Intent(fragment.getActivity(), WebAct.class).putExtra("url", infoUrl)
                        .putExtra("agreeid", agreeid).putExtra("type", type));
            }
        } else if (type.equals("2")) {
            if (!TextUtils.isEmpty(infoUrl)) {
                Fragment fragment = this.homeFragment;
                fragment.startActivity(new Intent(fragment.getActivity(), WebAct.class).putExtra("url", infoUrl)
                        .putExtra("agreeid", agreeid).putExtra("type", type));
            } else {
                LogUtil.error("HomeFragment", "infoUrl is null");
            }
        } else if (type.equals("3")) {
            HomeFragment.setAgreeId(this.homeFragment, agreeid);
            HomeFragment.openInfoPath(this.homeFragment, infoUrl, infopath);
        }
    }
}
