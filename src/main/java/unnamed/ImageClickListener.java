/*
 * Handles a tap on one merchant detail image by opening the full-size photo screen. It passes the
 * whole image list and this item's position, and starts the screen with the adapter's context.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.MerchantDetailsImgAdapter;
import com.quaratia.accesscontrol.ui.main.activity.BigPhotoActivity;

import java.util.ArrayList;

public class ImageClickListener implements View.OnClickListener {
    public final MerchantDetailsImgAdapter adapter;
    public final ArrayList images;
    /**
     * Fixed when the listener is built, so the screen opens at the position the item had at that
     * moment.
     */
    public final int position;

    public ImageClickListener(MerchantDetailsImgAdapter adapter, ArrayList images, int position) {
        this.adapter = adapter;
        this.images = images;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BigPhotoActivity.start(MerchantDetailsImgAdapter.getContext(adapter), images,
            position);
    }
}
