/*
 * Routes clicks from views wired by the ButterKnife binding to the activity's onViewClicked, which
 * decides what to do from the clicked view. The debouncing base class drops rapid repeat clicks
 * before doClick runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddHouseholdsClickListener extends DebouncingOnClickListener{
    public final AddHouseholdsActivity_ViewBinding binding;
    public final AddHouseholdsActivity activity;

    public AddHouseholdsClickListener(AddHouseholdsActivity_ViewBinding binding, AddHouseholdsActivity activity){
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
