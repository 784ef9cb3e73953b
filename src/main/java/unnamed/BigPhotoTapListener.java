/*
 * Closes the full-size photo screen on any tap that the pager adapter reports.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.PhotoPagerAdapter;
import com.quaratia.accesscontrol.ui.main.activity.BigPhotoActivity;

/**
 * A tap on the shown photo closes BigPhotoActivity.
 */
public class BigPhotoTapListener implements PhotoPagerAdapter.TapListener {
    public final BigPhotoActivity activity;

    public BigPhotoTapListener(BigPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap() {
        // Each tap finishes the activity, and nothing else is done first.
        activity.finish();
    }
}
