/*
 * Handles a choice in the distance dialog. It refreshes the activity's street and community names
 * from MyApp, shows the chosen label, and for a known kilometre label stores the range in metres
 * and reloads buildings with it.
 */
package unnamed;

import android.content.DialogInterface;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

public class DistanceDialogListener implements DialogInterface.OnClickListener {
    public final SelectionPlotRangeClickListener owner;
    public final String[] distanceOptions;

    public DistanceDialogListener(SelectionPlotRangeClickListener selectionPlotRangeClickListener, String[] strings) {
        this.owner=selectionPlotRangeClickListener;
        this.distanceOptions=strings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // x and y are refreshed before any branch runs, so even an unknown label leaves them
        // updated from MyApp.
        owner.activity.x = MyApp.getInstance().getStreetName();
        owner.activity.y = MyApp.getInstance().getCommunityName();
        // which indexes the same array the dialog was built from, so it must be a valid index into
        // distanceOptions.
        owner.activity.tvRight.setText(distanceOptions[which]);
        // Each branch stores the distance first and then reads it back with getDistance, so the
        // reload gets the new value. For example, "5公里" stores "5000" and loads with "5000". A
        // label not listed here only changes the text and triggers no reload.
        if (distanceOptions[which].equals("3公里")) {
            SelectionPlotActivity.setDistance(owner.activity,"3000");
            SelectionPlotActivity.loadBuildingsFor(owner.activity,owner.activity.x, owner.activity.y, SelectionPlotActivity.getDistance(owner.activity));
        } else if (distanceOptions[which].equals("5公里")) {
            SelectionPlotActivity.setDistance(owner.activity,"5000");
            SelectionPlotActivity.loadBuildingsFor(owner.activity,owner.activity.x, owner.activity.y, SelectionPlotActivity.getDistance(owner.activity));
        } else if (distanceOptions[which].equals("10公里")) {
            SelectionPlotActivity.setDistance(owner.activity,"10000");
            SelectionPlotActivity.loadBuildingsFor(owner.activity,owner.activity.x, owner.activity.y, SelectionPlotActivity.getDistance(owner.activity));
        } else if (distanceOptions[which].equals("15公里")) {
            SelectionPlotActivity.setDistance(owner.activity,"15000");
            SelectionPlotActivity.loadBuildingsFor(owner.activity,owner.activity.x, owner.activity.y, SelectionPlotActivity.getDistance(owner.activity));
        } else if (distanceOptions[which].equals("20公里")) {
            SelectionPlotActivity.setDistance(owner.activity,"20000");
           SelectionPlotActivity.loadBuildingsFor(owner.activity,owner.activity.x, owner.activity.y, SelectionPlotActivity.getDistance(owner.activity));
        }
    }
}
