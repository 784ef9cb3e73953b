/*
 * Click listener for PwdUnlockActivity views. The ButterKnife superclass drops rapid repeated
 * clicks, and doClick passes each accepted click's view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.PwdUnlockActivity;
import com.quaratia.accesscontrol.ui.main.activity.PwdUnlockActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PwdUnlockClickListener extends DebouncingOnClickListener {
    public final PwdUnlockActivity_ViewBinding binding;
    public final PwdUnlockActivity activity;

    public PwdUnlockClickListener(PwdUnlockActivity_ViewBinding binding, PwdUnlockActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
