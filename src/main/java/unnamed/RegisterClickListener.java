/*
 * Forwards each click it receives to RegisterActivity.onClick with the same view, so the
 * activity's own handler decides what every click does.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;
import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity_ViewBinding;

public class RegisterClickListener extends ClickHandler {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
