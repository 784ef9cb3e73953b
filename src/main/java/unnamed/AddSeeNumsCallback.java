/*
 * Handles the HTTP response of a view-count request made from WebAct. Failures and cancellations
 * are only logged. An empty or unparseable body shows a toast with the failure message. A parsed
 * response is logged as a success when its result code is 0, and otherwise as a failure together
 * with the server's message.
 */
package unnamed;

import android.text.TextUtils;

import com.quaratia.accesscontrol.mode.AddHouseProtocal;
import com.quaratia.accesscontrol.ui.main.activity.WebAct;

public class AddSeeNumsCallback extends ResponseCallback {
    public final WebAct activity;

    public AddSeeNumsCallback(WebAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.error(WebAct.getTag(this.activity), "addSeeNums(), e=" + e);
        // Cancellation is checked after the exception has been logged, so a cancelled call writes
        // two error lines.
        if (call.isCanceled()) {
            Logger.error(WebAct.getTag(this.activity), "addSeeNums(), call is canceled!");
        }
    }

    @Override
    public void onSuccess(HttpCall call, String body) {
        Logger.info(WebAct.getTag(this.activity), "addSeeNums, s=" + body);
        String failMsg = "统计次数时，服务器返回为空";
        if (TextUtils.isEmpty(body)) {
            UiHelper.showToastAppContext(this.activity.getApplicationContext(), failMsg);
            return;
        }
        AddHouseProtocal protocal = JsonUtils.fromJson2(body, AddHouseProtocal.class);
        // The initial -1 is never compared: a null protocol returns early, and every other path
        // overwrites it with the parsed result code.
        int code=-1;
        if(protocal==null){
            UiHelper.showToastAppContext(this.activity.getApplicationContext(), failMsg);
            return;
        }else{
            code = protocal.getResCode();
            Logger.info(WebAct.getTag(this.activity), "AddSeeNums(),code=" + code);
        }
        if (code == 0) {
            Logger.info(WebAct.getTag(this.activity), "AddSeeNums()，success");
        } else {
            Logger.info(WebAct.getTag(this.activity), "AddSeeNums()，failed，msg=" + protocal.getResMsg());
        }
    }
}
