/*
 * Handles a pick in SelectionPlotActivity's area drop-down. The chosen name goes to the activity,
 * to tab 4 and to the selection state of the area list, and the menu closes before the buildings
 * of that area are loaded.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

/**
 * An area picked in the drop-down: the communities of the area are listed.
 */
public class AreaItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectionPlotActivity activity;

    public AreaItemClickListener(SelectionPlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the activity's area list, so that list must match the rows the
        // drop-down shows.
        activity.areaName = SelectionPlotActivity.getAreaList(activity).get(position).getProvincename();
        activity.mDropDownMenu.setTabText(4, activity.areaName);
        activity.mDropDownMenu.closeMenu();
        SelectionPlotActivity.selectItemFor(activity, activity.MODE_AREA, activity.areaName,
                SelectionPlotActivity.getAreaList(activity), SelectionPlotActivity.getAreaAdapter(activity));
        SelectionPlotActivity.loadBuildingsOfArea(activity);
    }
}
