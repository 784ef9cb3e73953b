/*
 * Opens MerchantDetailsActivity for a tapped search result, copying the merchant's id,
 * coordinates, image, name, place name, label and distance into the Intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaratia.accesscontrol.mode.SearchMode;
import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;
import com.quaratia.accesscontrol.ui.main.activity.SearchAct;

/**
 * Opens the details of a merchant found by SearchAct, with the extras MerchantDetailsActivity reads.
 */
public class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchAct activity;

    public SearchItemClickListener(SearchAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's searchList by position, so that list must match
        // what the adapter shows.
        SearchMode item = activity.searchList.get(position);
        Intent intent = new Intent(activity, MerchantDetailsActivity.class);
        // These extra keys are the ones the details screen reads; "id" is the only key not named
        // after its M_ getter.
        intent.putExtra("id", item.getM_Id());
        intent.putExtra("M_Longitude", item.getM_Longitude());
        intent.putExtra("M_Latitude", item.getM_Latitude());
        intent.putExtra("M_Image", item.getM_Image());
        intent.putExtra("M_Name", item.getM_Name());
        intent.putExtra("M_LocatName", item.getM_LocatName());
        intent.putExtra("M_Label", item.getM_Label());
        intent.putExtra("M_Distance", item.getM_Distance());
        activity.startActivity(intent);
    }
}
