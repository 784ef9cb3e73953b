package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the real-name verification screen. It forwards the clicked view to
 * the activity's onViewClicked, which picks the action from the view.
 */
public class RealNameVerClickListener extends DebouncingOnClickListener {
    public final RealNameVerActivity activity;
    public final RealNameVerActivity_ViewBinding binding;

    public RealNameVerClickListener(RealNameVerActivity_ViewBinding realNameVerActivity_ViewBinding, RealNameVerActivity realNameVerActivity) {
        this.binding = realNameVerActivity_ViewBinding;
        this.activity = realNameVerActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class's debounce filters repeated taps before this call.
        this.activity.onViewClicked(view);
    }
}
