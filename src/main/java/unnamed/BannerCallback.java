/*
 * Handles the home banner response. A cancelled call stops right after logging. Any other outcome
 * first stops the pull-to-refresh spinner. A usable body is cached, parsed into banner items and
 * shown. An empty body, a missing or empty list, or bad JSON falls back to callShowCachedBanner.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.mode.IBannerItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerCallback extends ResponseCallback {
    public final HomeFragment a;

    public BannerCallback(HomeFragment homeFragment) {
        this.a = homeFragment;
    }

    @Override
    public void onFailure(HttpCall httpCall, Exception excep) {
        Logger.logException("HomeFragment", excep);
        // Checked before touching the fragment's views, so a cancelled request leaves the spinner
        // and banner alone.
        if (httpCall.isCanceled()) {
            Logger.e("HomeFragment", "getBanner(), onError, call is canceled");
            return;
        }
        // The refresh view may be null, so the spinner is only stopped when it exists.
        SwipeRefreshLayout refreshView = this.a.refreshView;
        if (refreshView != null) {
            refreshView.setRefreshing(false);
        }
        HomeFragment.callShowCachedBanner(this.a);
    }

    @Override
    public void onSuccess(HttpCall httpCall, String str) {
        Logger.log("HomeFragment" , "轮播图" +str);
        if (httpCall.isCanceled()) {
            Logger.e("HomeFragment", "getBanner(), onResponse, call is canceled");
            return;
        }
        SwipeRefreshLayout refreshView = this.a.refreshView;
        if (refreshView != null) {
            refreshView.setRefreshing(false);
        }
        if (TextUtils.isEmpty(str)) {
            HomeFragment.callShowCachedBanner(this.a);
            return;
        }
        try {
            // The raw text is stored under "GetIndexImg" before parsing, so the stored copy is the
            // exact response body.
            SharedPrefs.getInstance().putString("GetIndexImg", str);
            JSONObject jSONObject = new JSONObject(str);
            // getJSONArray throws JSONException when the key is absent, so a missing list reaches
            // the catch block and shows the cached banner.
            JSONArray jSONArray = jSONObject.getJSONArray("AdBannerImageList");
            if (jSONArray == null || jSONArray.length() == 0) {
                HomeFragment.callShowCachedBanner(this.a);
                return;
            }
            // A fresh list replaces the old items, so banners from an earlier response are
            // dropped.
            HomeFragment.setBannerItems(this.a, new ArrayList());
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                IBannerItem bannerItem = new IBannerItem();
                // optString gives an empty string for a missing field, so one incomplete entry
                // does not abort the loop.
                bannerItem.setAdid(jSONObject2.optString("adid"));
                bannerItem.setImageUrl(jSONObject2.optString("adurl"));
                bannerItem.setInfoUrl(jSONObject2.optString("infourl"));
                bannerItem.setInfopath(jSONObject2.optString("infopath"));
                bannerItem.setAgreeid(jSONObject2.optString("agreeid"));
                bannerItem.setType(jSONObject2.optString("type"));
                HomeFragment.getBannerItems(this.a).add(bannerItem);
            }
            // The image loader is set before start, which then shows the filled list.
            this.a.banner.setImages(HomeFragment.getBannerItems(this.a)).setImageLoader(new BannerImageLoader()).start();
        } catch (JSONException jsone) {
            jsone.printStackTrace();
            HomeFragment.callShowCachedBanner(this.a);
        }
    }
}
