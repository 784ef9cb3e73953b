/*
 * Handles the response to HomeFragment's view-count request. Failures and cancelled calls are only
 * logged. An empty or unparseable body shows a toast through the application context. A parsed
 * AddHouseProtocal has its result code logged, plus the server message when the code is nonzero.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.mode.AddHouseProtocal;

public class SeeNumsCallback extends ResponseCallback {
    public final HomeFragment fragment;

    public SeeNumsCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        Logger.error("HomeFragment", "addSeeNums(), e=" + e);
        // The exception is logged before the cancel check, so a cancelled call logs two errors.
        if (call.isCanceled()) {
            Logger.error("HomeFragment", "addSeeNums(), call is canceled!");
        }
    }

    @Override
    public void onSuccess(HttpCall call, String s) {
        Logger.debug("HomeFragment", "addSeeNums, s=" + s);
        // A cancelled call skips all parsing, even if a body arrived.
        if (call.isCanceled()) {
            Logger.error("HomeFragment", "addSeeNums(), call is canceled!");
        } else if (TextUtils.isEmpty(s)) {
            // The toast is shown only while the fragment is still attached, because getContext() is
            // dereferenced. An empty body and an unparseable body show the same toast.
            Context context = this.fragment.getContext();
            if (context != null) {
                UiHelper.showToastAppContext(context.getApplicationContext(), "统计次数时，服务器返回为空");
            }
        } else {
            AddHouseProtocal protocal = JsonUtils.fromJson2(s, AddHouseProtocal.class);
            if (protocal == null) {
                Context context = this.fragment.getContext();
                if (context != null) {
                    UiHelper.showToastAppContext(context.getApplicationContext(), "统计次数时，服务器返回为空");
                }
                return;
            }
            int code = protocal.getResCode();
            Logger.debug("HomeFragment", "AddSeeNums(),code=" + code);
            // Code 0 counts as success; any other code is only logged with the server's message,
            // with no toast.
            if (code == 0) {
                Logger.debug("HomeFragment", "AddSeeNums()，success");
            } else {
                Logger.debug("HomeFragment", "AddSeeNums()，failed，msg=" + protocal.getResMsg());
            }
        }
    }
}
