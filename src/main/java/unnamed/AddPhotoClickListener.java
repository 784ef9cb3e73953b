package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The "add" tile of a photo grid: opens the gallery for the screen's pick request.
 */
public class AddPhotoClickListener implements View.OnClickListener {
    public final Activity activity;

    public AddPhotoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoPickerHelper.pick(activity, PhotoPickerHelper.REQUEST_CODE);
    }
}
