/*
 * Routes the app after the splash screen, when its message arrives. A launch marked with tag 1
 * simply closes; otherwise the user goes to login or to the main screen, depending on GuideAdAct's
 * login state.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct;
import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;

public class SplashHandler implements Handler.Callback {
    public final GuideAdAct activity;

    public SplashHandler(GuideAdAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        // A missing tag extra counts as 0 and takes the routing path.
        if (activity.getIntent().getIntExtra("tag", 0) == 1) {
            activity.finish();
        } else {
            if (!GuideAdAct.isLoggedIn(activity)) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, MainActivity.class);
                // The active goods and product ids are passed on so MainActivity receives them.
                intent.putExtra("activegoodsid", GuideAdAct.getActiveGoodsId(activity));
                intent.putExtra("productid", GuideAdAct.getProductId(activity));
                activity.startActivity(intent);
            }
            // Finishing after the launch removes the splash screen from the back stack.
            activity.finish();
        }
        // Returning false means the message is not marked handled, so the Handler's own
        // handleMessage also runs.
        return false;
    }
}
