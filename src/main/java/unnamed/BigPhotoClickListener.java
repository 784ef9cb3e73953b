/*
 * On click, opens the full-size photo viewer with the holder's context, its photo list cast to
 * ArrayList, and the position captured when the listener was made.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.BigPhotoActivity;

import java.util.ArrayList;

public class BigPhotoClickListener implements View.OnClickListener {
    /**
     * Index into the holder's photo list of the photo to show first.
     */
    public final int position;

    public final PhotoListHolder holder;

    public BigPhotoClickListener(PhotoListHolder photoListHolder, int i) {
        this.holder = photoListHolder;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        BigPhotoActivity.start(PhotoListHolder.getContext(this.holder), (ArrayList) PhotoListHolder.getPhotoList(this.holder), this.position);
    }
}
