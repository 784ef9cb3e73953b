package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.mode.AdMode;

/**
 * ValiAdBusiness35: the business ads that fit the user's province, city and community fill the
 * home page's ad list, which is hidden when there are none.
 */
public class AdCallback extends ResponseCallback {
    public final HomeFragment fragment;

    public AdCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.e(HomeFragment.TAG, "getAD(), onError, e=" + e);
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.d(HomeFragment.TAG, "getAD(), s=" + s);
        if (call.isCanceled() || fragment.adList == null) {
            return;
        }
        AdMode mode = JsonUtils.fromJson2(s, AdMode.class);
        fragment.adItems.clear();
        if (mode != null && mode.getResCode() == 0 && mode.getAdBusinessImageInfo() != null) {
            fragment.adItems.addAll(mode.getAdBusinessImageInfo());
        }
        fragment.adAdapter.notifyDataSetChanged();
        fragment.adList.setVisibility(fragment.adItems.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.fitListViewHeight(fragment.adList);
    }
}
