/*
 * Logs, under AdAdapter's tag, how the server answered the view-count report and changes nothing
 * else in the adapter.
 */
package unnamed;

import com.quaratia.accesscontrol.adapter.AdAdapter;
import com.quaratia.accesscontrol.mode.AddHouseProtocal;

/**
 * Handles the reply to AdAdapter's view-count report; failures and non-zero codes are only logged.
 */
public class AddSeeNumsCallback3 extends ResponseCallback {
    public final AdAdapter adapter;

    public AddSeeNumsCallback3(AdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.e(AdAdapter.getTag(adapter), "addSeeNums(), e=" + e);
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        // A null parse result is logged as an empty reply before any code is read from it.
        AddHouseProtocal response = JsonUtils.fromJson2(s, AddHouseProtocal.class);
        if (response == null) {
            Logger.e(AdAdapter.getTag(adapter), "addSeeNums(), empty reply");
        } else if (response.getResCode() == 0) {
            Logger.i(AdAdapter.getTag(adapter), "AddSeeNums()，success");
        } else {
            Logger.i(AdAdapter.getTag(adapter), "AddSeeNums()，failed，msg=" + response.getResMsg());
        }
    }
}
