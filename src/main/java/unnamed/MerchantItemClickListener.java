/*
 * Opens MerchantDetailsActivity for a tapped row of MerchantFrag's merchant list. It copies the
 * row's id, coordinates, image, name, location name, label and distance into intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quaratia.accesscontrol.fragment.MerchantFrag;
import com.quaratia.accesscontrol.mode.MerchantMode;
import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;

/**
 * Opens the details of a merchant of MerchantFrag's list, with the extras MerchantDetailsActivity reads.
 */
public class MerchantItemClickListener implements AdapterView.OnItemClickListener {
    public final MerchantFrag fragment;

    public MerchantItemClickListener(MerchantFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bean is read through the AdapterView rather than the fragment's list. If a position
        // has no bean behind it, the result is null and the tap is ignored below.
        MerchantMode.InfoListBean item = (MerchantMode.InfoListBean) parent.getItemAtPosition(position);
        if (item == null) {
            return;
        }
        // The host activity of the fragment is the context for the intent.
        Intent intent = new Intent(fragment.getActivity(), MerchantDetailsActivity.class);
        intent.putExtra("id", item.getM_Id());
        intent.putExtra("M_Longitude", item.getM_Longitude());
        intent.putExtra("M_Latitude", item.getM_Latitude());
        intent.putExtra("M_Image", item.getM_Image());
        intent.putExtra("M_Name", item.getM_Name());
        intent.putExtra("M_LocatName", item.getM_LocatName());
        intent.putExtra("M_Label", item.getM_Label());
        intent.putExtra("M_Distance", item.getM_Distance());
        // The launch goes through the fragment, not its activity, and Fragment.startActivity
        // throws if the fragment is not attached.
        fragment.startActivity(intent);
    }
}
