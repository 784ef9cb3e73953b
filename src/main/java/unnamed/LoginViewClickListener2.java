package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity_ViewBinding;

/**
 * Forwards each click from the view binding to the login activity's onClick handler.
 */
public class LoginViewClickListener2 extends ga {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginViewClickListener2(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
