/*
 * Sends each click that the debouncing base class lets through to the password-unlock activity's
 * onViewClicked, with the clicked view, so the activity can tell which control was pressed; the
 * view binding is kept beside it.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.PwdUnlockActivity;
import com.quaratia.accesscontrol.ui.main.activity.PwdUnlockActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PwdUnlockViewClickListener extends DebouncingOnClickListener {
    public final PwdUnlockActivity_ViewBinding binding;
    public final PwdUnlockActivity activity;

    public PwdUnlockViewClickListener(PwdUnlockActivity_ViewBinding viewBinding, PwdUnlockActivity pwdUnlockActivity) {
        this.binding = viewBinding;
        this.activity = pwdUnlockActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
