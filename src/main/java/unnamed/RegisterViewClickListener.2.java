package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;
import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity_ViewBinding;

/**
 * Forwards each click from the view binding to the register activity's onClick handler.
 */
public class RegisterViewClickListener extends ga {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterViewClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
