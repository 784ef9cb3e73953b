/*
 * Debounced click listener for LoginActivity: each click that ButterKnife's debouncer lets through
 * is passed, with its view, to the activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaratia.accesscontrol.ui.my.activity.LoginActivity;
import com.quaratia.accesscontrol.ui.my.activity.LoginActivity_ViewBinding;

public class LoginViewClickListener2 extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginViewClickListener2(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks the debouncer accepts, so a second tap made before it re-enables never
     * reaches LoginActivity.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
