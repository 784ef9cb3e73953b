/*
 * Sends debounced clicks to MoreAppActivity.onViewClicked, holding the generated view binding
 * alongside the activity it was built for.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.MoreAppActivity;
import com.quaratia.accesscontrol.ui.main.activity.MoreAppActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class BackClickListener extends DebouncingOnClickListener {
    public final MoreAppActivity_ViewBinding binding;
    public final MoreAppActivity activity;

    public BackClickListener(MoreAppActivity_ViewBinding binding, MoreAppActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity picks its action from the clicked view, so one listener serves each bound
        // view.
        activity.onViewClicked(v);
    }
}
