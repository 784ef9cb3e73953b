/*
 * Handles a pick in the province list of the drop-down menu by storing the province name, clearing
 * the city and area choices and lists, resetting the tab labels, closing the menu, marking the row
 * chosen and reloading the community list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

/**
 * A province picked in the drop-down: its cities are loaded, the city and area choices are reset,
 * and the communities of the province are listed.
 */
public class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectionPlotActivity activity;

    public ProvinceItemClickListener(SelectionPlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.provinceName = SelectionPlotActivity.getProvinceList(activity).get(position).getProvincename();
        // City and area values left from an earlier pick would belong to another province, so all
        // four are blanked before the reload.
        activity.cityName = "";
        activity.cityId = "";
        activity.areaName = "";
        activity.areaId = "";
        SelectionPlotActivity.getCityList(activity).clear();
        SelectionPlotActivity.getCityAdapter(activity).notifyDataSetChanged();
        SelectionPlotActivity.getAreaList(activity).clear();
        SelectionPlotActivity.getAreaAdapter(activity).notifyDataSetChanged();
        // Tabs 0, 2 and 4 carry the province, city and area labels; the last two go back to their
        // placeholder text.
        activity.mDropDownMenu.setTabText(0, activity.provinceName);
        activity.mDropDownMenu.setTabText(2, "市");
        activity.mDropDownMenu.setTabText(4, "区");
        activity.mDropDownMenu.closeMenu();
        SelectionPlotActivity.selectItemFor(activity, activity.MODE_PROVINCE, activity.provinceName,
                SelectionPlotActivity.getProvinceList(activity), SelectionPlotActivity.getProvinceAdapter(activity));
        SelectionPlotActivity.loadBuildingsOfArea(activity);
    }
}
