/*
 * Handles the district list response for SelectionPlotActivity. The body is parsed into a
 * DistrictMode, and on result code 0 the activity's area list is rebuilt, the adapter refreshed
 * and selectItemFor called with the stored area name. Each district's id and name are copied into
 * ProvinceMode.ListBean objects, so the area list shares the province item type. A failed request
 * shows a toast; parse failures and nonzero codes are only logged.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.DistrictMode;
import com.quaratia.accesscontrol.mode.ProvinceMode;
import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

import java.util.List;

public class SelectionPlotCityCallback extends ResponseCallback {

    public final SelectionPlotActivity activity;

    public SelectionPlotCityCallback(SelectionPlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        ToastUtil.show("获取失败...");
    }

    @Override
    public void onSuccess(HttpCall call, String body) {
        Logger.debug("SelectionPlotActivity", "GetCityArea=" + body);
        new JsonUtils();
        DistrictMode districtMode = JsonUtils.fromJson2(body, DistrictMode.class);
        if (districtMode == null) {
            Logger.error("SelectionPlotActivity", "districtData is null");
            return;
        }
        if (districtMode.getResCode() == 0) {
            // The list is cleared before its new contents are checked, so an empty or missing
            // district list leaves the area list empty, and the adapter is told so no stale areas
            // remain on screen.
            SelectionPlotActivity.getAreaList(this.activity).clear();
            if (districtMode == null) {
                Logger.error("SelectionPlotActivity", "districtData is null");
                return;
            }
            List<DistrictMode.ListBean> list = districtMode.getList();
            if (list == null || list.size() <= 0) {
                Logger.error("SelectionPlotActivity", "districtData.getList() is null");
                SelectionPlotActivity.getAreaAdapter(this.activity).notifyDataSetChanged();
                return;
            }
            // Example: districts with ids a and b become two beans whose province id and name
            // fields hold those district ids and names, in the same order.
            for (int i = 0; i < districtMode.getList().size(); i++) {
                ProvinceMode.ListBean listBean = new ProvinceMode.ListBean();
                listBean.setProvinceid(districtMode.getList().get(i).getAreaid());
                listBean.setProvincename(districtMode.getList().get(i).getAreaname());
                SelectionPlotActivity.getAreaList(this.activity).add(listBean);
            }
            SelectionPlotActivity.getAreaAdapter(this.activity).notifyDataSetChanged();
            // Runs only after the list has been filled and the adapter notified, so the selection
            // sees the new areas.
            SelectionPlotActivity.selectItemFor(this.activity, 103, SelectionPlotActivity.getAreaName(this.activity),
                    SelectionPlotActivity.getAreaList(this.activity), SelectionPlotActivity.getAreaAdapter(this.activity));
            return;
        }
        Logger.error("SelectionPlotActivity", "districtData.getResCode()=" + districtMode.getResCode());
    }
}
