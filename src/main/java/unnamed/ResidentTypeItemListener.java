/*
 * Handles a pick in the resident-type dialog by showing the chosen label in the text view and
 * storing its code in the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;

/**
 * Shows the chosen resident type and keeps its code: "1" family member, "0" tenant.
 */
public class ResidentTypeItemListener implements DialogInterface.OnClickListener {
    public final AddHouseholdsActivity activity;
    public final String[] items;

    public ResidentTypeItemListener(AddHouseholdsActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.mTvResidentType.setText(items[which]);
        // Only the exact label 租户 maps to "0"; every other item, whatever its text, maps to "1".
        AddHouseholdsActivity.setHouseholdType(activity, "租户".equals(items[which]) ? "0" : "1");
    }
}
