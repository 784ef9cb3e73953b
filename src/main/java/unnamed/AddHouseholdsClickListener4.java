/*
 * Forwards a debounced click to AddHouseholdsActivity.onViewClicked; ButterKnife's
 * DebouncingOnClickListener drops further clicks that arrive before the current one has been
 * processed.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddHouseholdsClickListener4 extends DebouncingOnClickListener {
    public final AddHouseholdsActivity_ViewBinding binding;
    public final AddHouseholdsActivity activity;

    public AddHouseholdsClickListener4(AddHouseholdsActivity_ViewBinding binding, AddHouseholdsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on unchanged, so onViewClicked can tell which bound view was
        // tapped.
        activity.onViewClicked(v);
    }
}
