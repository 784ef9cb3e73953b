/*
 * Sends the clicked view to ChoiceBuildingActivity.onViewClicked, the same handler
 * ChoiceBuildingBackClickListener uses; the view passed in is the only thing that differs between
 * the two.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.ChoiceBuildingActivity;
import com.quaratia.accesscontrol.ui.main.activity.ChoiceBuildingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on a bound view of ChoiceBuildingActivity, passed on to its onViewClicked.
 */
public class ChoiceBuildingTextClickListener extends DebouncingOnClickListener {
    public final ChoiceBuildingActivity_ViewBinding binding;
    public final ChoiceBuildingActivity activity;

    public ChoiceBuildingTextClickListener(ChoiceBuildingActivity_ViewBinding binding, ChoiceBuildingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The superclass has already dropped quick repeat taps by the time this runs.
        activity.onViewClicked(view);
    }
}
