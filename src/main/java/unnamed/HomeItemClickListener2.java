/*
 * When a recommended shop item is tapped, opens X5WebActivity on a detail page URL. The URL is
 * built from the item's shop id and the current user's phone, name and building name read from
 * MyApp.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.mode.RecommendBean;
import com.quaratia.accesscontrol.ui.main.activity.X5WebActivity;

import java.util.List;

public class HomeItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public HomeItemClickListener2(HomeFragment  homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast below requires the item at this position to be a RecommendBean, and position
        // indexes the adapter's data list directly.
        List<RecommendBean> recommendBeans = adapter.getData();
        Intent i = new Intent(fragment.getActivity(),
                X5WebActivity.class);
        // User name and building name go through Uri.encode so spaces or non-ASCII characters
        // cannot break the query string; the phone number is appended as is.
        i.putExtra(
                "intent_param",

                "http://shop.example:8068/detail?id="
                        + ((RecommendBean) recommendBeans
                        .get(position))
                        .getFacehmshopid()
                        + "&mobile="
                        + MyApp.getUserTel()
                        + "&username="
                        + Uri.encode(MyApp.getUserName())
                        + "&account=ExampleCo&isback=1"
                        + "&buildingname="
                        + Uri.encode(MyApp.getBuildingName()));
        // The page is started through the fragment's host activity, so the fragment must still be
        // attached when the click arrives.
        fragment.getActivity().startActivity(i);

    }
}
