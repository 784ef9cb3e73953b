/*
 * Handles the response of the guide activity's addSeeNums request. A failure is only logged, with
 * an extra line when the call was canceled. A successful body is parsed into AddHouseProtocal, and
 * its result code decides which log line is written.
 */
package unnamed;

import android.text.TextUtils;

import com.quaratia.accesscontrol.mode.AddHouseProtocal;
import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct;

public class AddSeeNumsCallback2 extends ResponseCallback{
    public final GuideAdAct activity;

    public AddSeeNumsCallback2(GuideAdAct guideAdAct) {

        this.activity = guideAdAct;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.e(GuideAdAct.getTag(activity), "addSeeNums(), e=" + e);
        if (call.isCanceled()) {
            Logger.e(GuideAdAct.getTag(activity), "addSeeNums(), call is canceled!");
        }
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.i(GuideAdAct.getTag(activity), "addSeeNums, s=" + s);
        // An empty body and a body that fails to parse show the same toast on the application
        // context, so the user cannot tell the two cases apart.
        if (TextUtils.isEmpty(s)) {
            UiHelper.showToastAppContext(activity.getApplicationContext(), "统计次数时，服务器返回为空");
            return;
        }

        AddHouseProtocal response = JsonUtils.fromJson2(s, AddHouseProtocal.class);
        if (response == null) {
            UiHelper.showToastAppContext(activity.getApplicationContext(), "统计次数时，服务器返回为空");
            return;
        }

        int resCode = response.getResCode();
        Logger.i(GuideAdAct.getTag(activity), "AddSeeNums(),code=" + resCode);
        // Only a result code of 0 counts as success; any other code logs the server's message and
        // shows nothing to the user.
        if (resCode == 0) {
            Logger.i(GuideAdAct.getTag(activity), "AddSeeNums()，success");
        } else {
            Logger.i(GuideAdAct.getTag(activity), "AddSeeNums()，failed，msg=" + response.getResMsg());
        }
    }
}
