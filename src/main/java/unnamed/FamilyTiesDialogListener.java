/*
 * Handles the pick from a family-ties list dialog. It shows the chosen label in the activity and
 * stores the matching relation code on it.
 */
package unnamed;

import android.content.DialogInterface;

import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;

public class FamilyTiesDialogListener implements DialogInterface.OnClickListener {
    public final AddHouseholdsActivity activity;
    public final String[] items;

    public FamilyTiesDialogListener(AddHouseholdsActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is set before the switch, so a label that matches no case still updates the
        // view while the stored code stays unchanged.
        activity.mTvFamilyTies.setText(items[which]);
        // The switch compares the label text, not the index, so reordering items keeps each
        // label's code. The seven labels map in order to "0" through "6", so the fifth case stores
        // "4".
        switch (items[which]) {
            case "\u7537\u4e3b\u4eba":
                {
                    AddHouseholdsActivity.setFamilyTies(activity, "0");
                    break;
                }
            case "\u5973\u4e3b\u4eba":
                {
                    AddHouseholdsActivity.setFamilyTies(activity, "1");
                    break;
                }
            case "\u513f\u5b50":
                {
                    AddHouseholdsActivity.setFamilyTies(activity, "2");
                    break;
                }
            case "\u5973\u513f":
                {
                    AddHouseholdsActivity.setFamilyTies(activity, "3");
                    break;
                }
            case "\u7238\u7238":
                {
                    AddHouseholdsActivity.setFamilyTies(activity, "4");
                    break;
                }
            case "\u5988\u5988":
                {
                    AddHouseholdsActivity.setFamilyTies(activity, "5");
                    break;
                }
            case "\u5176\u4ed6":
                {
                    AddHouseholdsActivity.setFamilyTies(activity, "6");
                    break;
                }
            default:
                break;
        }
    }
}
