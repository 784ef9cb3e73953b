/*
 * A debounced click listener built by the password-unlock view binding; each click that gets
 * through the debounce is passed, with its view, to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quaratia.accesscontrol.ui.main.activity.PwdUnlockActivity;
import com.quaratia.accesscontrol.ui.main.activity.PwdUnlockActivity_ViewBinding;

public class PwdUnlockClickListener2 extends DebouncingOnClickListener {
    public final PwdUnlockActivity_ViewBinding binding;
    public final PwdUnlockActivity activity;

    public PwdUnlockClickListener2(PwdUnlockActivity_ViewBinding binding, PwdUnlockActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
