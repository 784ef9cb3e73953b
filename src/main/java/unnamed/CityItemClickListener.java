/*
 * Handles a pick in the city list of SelectionPlotActivity's drop-down menu. It writes the chosen
 * city's name into the activity, clears the area name and id, relabels the city and area tabs, and
 * closes the menu. It then marks the city as selected in its list and asks the activity to load
 * the areas and the area's buildings. All of this state lives on the activity; the listener only
 * keeps a reference to it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

/**
 * A city picked in the drop-down: its areas are loaded, the area choice is reset, and the
 * communities of the city are listed.
 */
public class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectionPlotActivity activity;

    public CityItemClickListener(SelectionPlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.cityName = SelectionPlotActivity.getCityList(activity).get(position).getProvincename();
        // The area name and id are cleared before the loads below, so no area of the previous city
        // stays chosen.
        activity.areaName = "";
        activity.areaId = "";
        activity.mDropDownMenu.setTabText(2, activity.cityName);
        activity.mDropDownMenu.setTabText(4, "区");
        activity.mDropDownMenu.closeMenu();
        SelectionPlotActivity.selectItemFor(activity, activity.MODE_CITY, activity.cityName,
                SelectionPlotActivity.getCityList(activity), SelectionPlotActivity.getCityAdapter(activity));
        SelectionPlotActivity.loadAreasFor(activity, activity.cityId);
        SelectionPlotActivity.loadBuildingsOfArea(activity);
    }
}
