/*
 * Handles the province list response for SelectionPlotActivity. It parses the response into
 * ProvinceMode, stores the list on the activity and then initializes the drop-down menu. A toast
 * is shown instead when the result code is nonzero or the request fails.
 */
package unnamed;

import com.quaratia.accesscontrol.mode.ProvinceMode;
import com.quaratia.accesscontrol.ui.main.activity.SelectionPlotActivity;

/**
 * 获取所有省信息
 */
public class ProvinceCallback extends ResponseCallback {

    public final SelectionPlotActivity activity;

    public ProvinceCallback(SelectionPlotActivity selectionPlotActivity1) {
        this.activity = selectionPlotActivity1;
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        Logger.log("SelectionPlotActivity", "GetProvince=" + response);


        new JsonUtils();
        ProvinceMode provinceMode = JsonUtils.fromJson2(response, ProvinceMode.class);
        // Only resCode 0 counts as success. The stored list may be null, and the menu is
        // initialized anyway.
        if (provinceMode.getResCode() == 0) {
            SelectionPlotActivity.setProvinceList(activity,provinceMode.getList());
            Logger.log("SelectionPlotActivity", "Province_List=" + SelectionPlotActivity.getProvinceList(activity));
            if (null != provinceMode.getList()) {
                provinceMode.getList().size();
            }
            SelectionPlotActivity.runInitDropDownMenu(activity);
        } else {
            UiHelper.showToastAppContext(activity, "获取省数据异常");
        }

    }

    @Override
    public void onFailure(HttpCall call, Exception ex) {
        ex.printStackTrace();
        // A failed request and a nonzero result code show the same message.
        UiHelper.showToastAppContext(activity, "获取省数据异常");
    }
}
