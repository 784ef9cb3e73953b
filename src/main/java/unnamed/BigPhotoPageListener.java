/*
 * Keeps the photo viewer's current index in step with swiping: each time the pager selects a page,
 * its index is passed to the activity through BigPhotoActivity.setCurrentPosition.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.quaratia.accesscontrol.ui.main.activity.BigPhotoActivity;

public class BigPhotoPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final BigPhotoActivity activity;

    public BigPhotoPageListener(BigPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        BigPhotoActivity.setCurrentPosition(this.activity, position);
    }
}
