/*
 * Forwards each click it receives to LoginActivity.onClick with the same view, so the activity's
 * own handler decides what every click does.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity_ViewBinding;

public class LoginClickListener extends ClickHandler {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
