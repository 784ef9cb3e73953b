/*
 * Only clicks that the debouncing base class lets through get as far as doClick, so quick repeated
 * taps do not reach the register activity again. The constructor parameter loginActivity receives
 * the RegisterActivity that handles them, and the view binding is kept beside it.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity;
import com.quaratia.accesscontrol.ui.my.activity.RegisterActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click from the view binding to the register activity's onClick handler.
 */
public class RegisterViewClickListener extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterViewClickListener(RegisterActivity_ViewBinding viewBinding, RegisterActivity loginActivity) {
        this.binding = viewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
