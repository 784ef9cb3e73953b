/*
 * Handles a dialog button by opening the system's app-details settings page for this app's own
 * package, where the user can change its permissions.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.quaratia.accesscontrol.ui.my.activity.FaceMessageActivity;

/**
 * "设置" in the missing-permission dialog: opens this app's page in the system settings.
 */
public class FaceMessagePermissionListener implements DialogInterface.OnClickListener {
    public final FaceMessageActivity activity;

    public FaceMessagePermissionListener(FaceMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package: URI built from the activity's package name selects which app's details page
        // opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
