/*
 * Debounced click handler for ForgotActivity's bound views. The ButterKnife base class drops
 * clicks that arrive before the previous one has been handled, then calls doClick, which passes
 * the view to onViewClicked. The binding field is not read here.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.ForgotActivity;
import com.quaratia.accesscontrol.ui.my.activity.ForgotActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class ForgotClickListener extends DebouncingOnClickListener {
    public final ForgotActivity_ViewBinding binding;
    public final ForgotActivity activity;

    public ForgotClickListener(ForgotActivity_ViewBinding binding, ForgotActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
