/*
 * Click handler that requests the CAMERA runtime permission through the activity's helper and
 * passes the result to a ShoppCameraPermissionObserver built around this listener.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.ShoppActivity;

public class ShoppCameraPermissionListener implements View.OnClickListener {
    public final ShoppActivity activity;

    public ShoppCameraPermissionListener(ShoppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShoppActivity.getShareHelper(activity).request("android.permission.CAMERA").subscribe(new ShoppCameraPermissionObserver(this));
    }
}
