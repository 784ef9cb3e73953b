/*
 * Handles a tap in a dialog that offers navigation from a start point to a merchant. Item 0 calls
 * navigateByScheme and item 1 calls navigateByAmap, each with the start and end coordinates and
 * the start address captured when the listener was built, plus the merchant name read from the
 * activity. Only navigateByScheme also receives endAddress, and any other item index does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;

public class MerchantDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final MerchantDetailsActivity activity;
    public final double startLatitude;
    public final double startLongitude;
    public final String startAddress;
    public final double endLatitude;
    public final double endLongitude;
    public final String endAddress;

    public MerchantDetailsDialogClickListener(MerchantDetailsActivity activity, double startLatitude, double startLongitude, String startAddress, double endLatitude, double endLongitude, String endAddress) {
        this.activity = activity;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.startAddress = startAddress;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.endAddress = endAddress;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the position of the tapped item in the dialog's list.
        if (which == 0) {
            MerchantDetailsActivity.navigateByScheme(activity,
                startLatitude, startLongitude, startAddress,
                endLatitude, endLongitude, MerchantDetailsActivity.getMerchantName(activity), endAddress);
        } else if (which == 1) {
            MerchantDetailsActivity.navigateByAmap(activity,
                startLatitude, startLongitude, startAddress,
                endLatitude, endLongitude, MerchantDetailsActivity.getMerchantName(activity));
        }
    }
}
