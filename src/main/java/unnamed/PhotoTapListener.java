/*
 * Sends a tap anywhere on a photo view to the tap listener held by the photo pager adapter. It
 * does nothing when the adapter has none set, and it does not use the tap coordinates.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.PhotoPagerAdapter;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoTapListener implements PhotoViewAttacher.OnViewTapListener { // 照片点击监听
        public final PhotoPagerAdapter adapter;

        public PhotoTapListener(PhotoPagerAdapter photoPagerAdapter) {
            adapter = photoPagerAdapter;
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            if (PhotoPagerAdapter.getTapListener(adapter) != null) {
                PhotoPagerAdapter.getTapListener(adapter).onTap();
            }
        }
    }
