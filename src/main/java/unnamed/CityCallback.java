/*
 * Fills the city list of a SelectionPlotActivity from a JSON reply. Each city becomes a
 * ProvinceMode.ListBean, with its city id and name stored in the province fields, so that cities
 * share one list and adapter type with provinces. After the adapter is refreshed, a stored city
 * name is selected again and the areas are loaded for a stored city id.
 */
package unnamed;

import android.text.TextUtils;

import com.quaratia.accesscontrol.mode.CityMode;
import com.quaratia.accesscontrol.mode.ProvinceMode;
import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

import java.util.List;

public class CityCallback extends ResponseCallback {
    public final SelectionPlotActivity activity;
    public CityCallback(SelectionPlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        // A failure only shows a toast, so the list keeps whatever it held before.
        ToastUtil.show("获取失败...");
    }

    @Override
    public void onSuccess(HttpCall call, String result) {
        Logger.debug("SelectionPlotActivity", "GetCity=" + result);
        CityMode model = new JsonUtils().fromJson(result, CityMode.class);
        if (model.getResCode() == 0) {
            // The list is cleared before it is filled, so a second reply replaces the cities
            // instead of adding them twice.
            SelectionPlotActivity.getCityList(activity).clear();
            for (int i = 0; i < model.getList().size(); i++) {
                List<ProvinceMode.ListBean> tlist = SelectionPlotActivity.getCityList(activity);
                ProvinceMode.ListBean bean = new ProvinceMode.ListBean();
                bean.setProvinceid(model.getList().get(i).getCityid());
                bean.setProvincename(model.getList().get(i).getName());
                tlist.add(bean);
            }
            SelectionPlotActivity.getCityAdapter(activity).notifyDataSetChanged();
            // Selection and area loading happen only when at least one city came back. A non-zero
            // resCode skips this whole block, so the list stays unchanged.
            if (SelectionPlotActivity.getCityList(activity).size() > 0) {
                if (!TextUtils.isEmpty(SelectionPlotActivity.getCityName(activity))) {
                    SelectionPlotActivity.selectItemFor(activity, 102, SelectionPlotActivity.getCityName(activity), SelectionPlotActivity.getCityList(activity), SelectionPlotActivity.getCityAdapter(activity));
                }
                if (!TextUtils.isEmpty(SelectionPlotActivity.getCityId(activity))) {
                    SelectionPlotActivity.loadAreasFor(activity, SelectionPlotActivity.getCityId(activity));
                }
            }
        }
    }
}
