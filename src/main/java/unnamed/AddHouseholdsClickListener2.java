package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity_ViewBinding;

/**
 * Forwards every click to the activity's onViewClicked, which decides by the view; the binding is
 * only held here.
 */
public class AddHouseholdsClickListener2 extends DebouncingClickListener {
    public final AddHouseholdsActivity_ViewBinding binding;
    public final AddHouseholdsActivity activity;

    public AddHouseholdsClickListener2(AddHouseholdsActivity_ViewBinding binding, AddHouseholdsActivity addHouseholdsActivity) {
        this.binding = binding;
        this.activity = addHouseholdsActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
