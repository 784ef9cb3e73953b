/*
 * Click listener for AddHouseholdsActivity views: ButterKnife's DebouncingOnClickListener drops
 * clicks that come too soon after another, and each accepted click goes to the activity's
 * onViewClicked with the tapped view.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AddHouseholdsClickListener3 extends DebouncingOnClickListener {
    public final AddHouseholdsActivity_ViewBinding binding;
    public final AddHouseholdsActivity activity;

    public AddHouseholdsClickListener3(AddHouseholdsActivity_ViewBinding binding, AddHouseholdsActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
