/*
 * Click listener for a certificate image in MerchantDetailsCertAdapter that opens BigPhotoActivity
 * on the whole photo list at the tapped index.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.MerchantDetailsCertAdapter;
import com.quaratia.accesscontrol.ui.main.activity.BigPhotoActivity;

import java.util.ArrayList;

public class PhotoClickListener implements View.OnClickListener {
    public final MerchantDetailsCertAdapter adapter;
    public final ArrayList photoList;
    /**
     * Captured when the listener is created, so it stays fixed even if items later move.
     */
    public final int position;

    public PhotoClickListener(MerchantDetailsCertAdapter adapter, ArrayList photoList, int position) {
        this.adapter = adapter;
        this.photoList = photoList;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BigPhotoActivity.start(MerchantDetailsCertAdapter.getContext(this.adapter), photoList, position);
    }
}
