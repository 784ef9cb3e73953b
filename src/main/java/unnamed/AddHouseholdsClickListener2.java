/*
 * A debounced click listener that forwards each click to the activity's onViewClicked, which
 * decides by the clicked view what happens; the view binding is kept as a field but never read
 * here.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddHouseholdsClickListener2 extends DebouncingOnClickListener {
    public final AddHouseholdsActivity_ViewBinding binding;
    public final AddHouseholdsActivity activity;

    public AddHouseholdsClickListener2(AddHouseholdsActivity_ViewBinding binding, AddHouseholdsActivity addHouseholdsActivity) {
        this.binding = binding;
        this.activity = addHouseholdsActivity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on unchanged, so one handler in the activity serves every
        // view this listener is bound to.
        activity.onViewClicked(v);
    }
}
