/*
 * Opens BigPhotoActivity with the merchant screen's image URL list and the index of the clicked
 * banner page.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.BigPhotoActivity;
import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class BannerClickListener implements OnBannerListener {
    public final MerchantDetailsActivity activity;

    public BannerClickListener(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(int i) {
        // Clicks are ignored until the URL list exists, and the cast requires that list to be an
        // ArrayList.
        if (MerchantDetailsActivity.getImageUrls(activity) != null){
            BigPhotoActivity.start(activity, (ArrayList) MerchantDetailsActivity.getImageUrls(activity), i);
        }
    }
}
