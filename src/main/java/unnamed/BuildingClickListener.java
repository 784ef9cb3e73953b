package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.adapter.SelectionBuildPlotAdapter;

/**
 * BuildingPickListener for the typed building list: returns the picked building to the screen that
 * started this activity, as result code 103 with the "buildingid" and "buildingname" extras.
 */
public class BuildingClickListener implements View.OnClickListener {
    public final SelectionBuildPlotAdapter adapter;
    public final String buildingId;
    public final String buildingName;

    public BuildingClickListener(SelectionBuildPlotAdapter adapter, String buildingId, String buildingName) {
        this.adapter = adapter;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
    }

    @Override
    public void onClick(View v) {
        if (Activity.class.isInstance(adapter.context)) {
            Intent result = new Intent();
            result.putExtra("buildingid", buildingId);
            result.putExtra("buildingname", buildingName);
            Activity activity = (Activity) adapter.context;
            activity.setResult(103, result);
            activity.finish();
        }
    }
}
