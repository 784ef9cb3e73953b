/*
 * Click handler that routes the user by whether MyApp has a user name: with one it opens the
 * add-housing screen, otherwise it opens real-name verification and shows a toast asking for it.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

public class AddHousingClickListener4 implements View.OnClickListener {
    public final ActivityHolder owner;

    public AddHousingClickListener4(ActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats a null name like an empty one, so both take the verification
        // path.
        if (!TextUtils.isEmpty(MyApp.getUserName())) {
            owner.activity.startActivity(new Intent(owner.activity, AddHousingActivity.class));
        } else {
            owner.activity.startActivity(new Intent(owner.activity, RealNameVerActivity.class));
            ToastUtil.toast2("请先实名认证");
        }
    }
}
