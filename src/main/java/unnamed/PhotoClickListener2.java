/*
 * Click handler for one item of MerchantDetailsRecommendAdapter. A click opens BigPhotoActivity
 * with the adapter's context, the photos list and the position captured at construction, so each
 * item's listener carries its own index.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.MerchantDetailsRecommendAdapter;
import com.quaratia.accesscontrol.ui.main.activity.BigPhotoActivity;

import java.util.ArrayList;

public class PhotoClickListener2 implements View.OnClickListener {

    public final MerchantDetailsRecommendAdapter adapter;

    public final ArrayList photos;

    public final int position;

    public PhotoClickListener2(MerchantDetailsRecommendAdapter report, ArrayList data, int data2) {
        this.adapter = report;
        this.photos = data;
        this.position = data2;
    }

    @Override
    public void onClick(View view) {
        BigPhotoActivity.start(MerchantDetailsRecommendAdapter.getContext(adapter), this.photos, this.position);
    }
}
