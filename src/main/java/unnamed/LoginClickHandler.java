/*
 * Click handler holding a LoginActivity and its view binding; each click is passed straight to the
 * activity's onClick along with the clicked view.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity_ViewBinding;

public class LoginClickHandler extends ClickHandler {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginClickHandler(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        // Delegate the click event to the corresponding method in LoginActivity
        activity.onClick(p1);
    }
}
