/*
 * Sends each click that the debouncing base class lets through to the earn-points activity's
 * onViewClicked, with the clicked view, so the activity can tell which control was pressed; the
 * view binding is kept beside it.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.EarnPointsActivity;
import com.quaratia.accesscontrol.ui.my.activity.EarnPointsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class EarnPointsClickListener extends DebouncingOnClickListener {
    public final EarnPointsActivity_ViewBinding binding;
    public final EarnPointsActivity activity;

    public EarnPointsClickListener(EarnPointsActivity_ViewBinding viewBinding, EarnPointsActivity earnPointsActivity) {
        binding = viewBinding;
        activity = earnPointsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
