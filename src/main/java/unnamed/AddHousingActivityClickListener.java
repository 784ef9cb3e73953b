/*
 * ButterKnife listener that passes each click it accepts on a bound view to
 * AddHousingActivity.onViewClicked, along with the clicked view.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHousingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddHousingActivityClickListener extends DebouncingOnClickListener {
    public final AddHousingActivity_ViewBinding binding;
    public final AddHousingActivity activity;

    public AddHousingActivityClickListener(AddHousingActivity_ViewBinding binding, AddHousingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops clicks that arrive before its main-thread re-enable post
     * runs, so a double tap reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
