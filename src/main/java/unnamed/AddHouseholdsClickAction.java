/*
 * Forwards a debounced click to the household-adding activity's onViewClicked handler. The
 * butterknife base class filters repeated rapid taps before doClick runs, so the activity sees at
 * most one click per burst.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddHouseholdsClickAction extends DebouncingOnClickListener {
    public final AddHouseholdsActivity_ViewBinding binding;
    public final AddHouseholdsActivity activity;

    public AddHouseholdsClickAction(AddHouseholdsActivity_ViewBinding binding, AddHouseholdsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
