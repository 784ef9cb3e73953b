/*
 * Click listener for one building row: on click it returns the row's building id and name to the
 * hosting screen as result extras under result code 103, then closes that screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.adapter.SelectionPlotAdapter;

public class BuildingPickListener implements View.OnClickListener {

    public final String buildingId;
    public final String buildingName;
    public final SelectionPlotAdapter adapter;

    public BuildingPickListener(SelectionPlotAdapter adapter, String buildingId, String buildingName) {
        this.adapter = adapter; // The enclosing adapter instance
        this.buildingId = buildingId;
        this.buildingName = buildingName;
    }

    @Override
    public void onClick(View v) {
        Intent bundle = new Intent();
        bundle.putExtra("buildingid", buildingId);
        bundle.putExtra("buildingname", buildingName);
        // Only an Activity context can carry a result, so with any other context the click does
        // nothing.
        if (Activity.class.isInstance(adapter.context)) {
            Activity activity = (Activity) adapter.context;
            activity.setResult(103, bundle);
            activity.finish(); // Close the activity after setting result
        }
    }
}
