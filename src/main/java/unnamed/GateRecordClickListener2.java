/*
 * Forwards debounced clicks to GateRecordActivity.onViewClicked. ButterKnife's base class filters
 * out rapid repeat taps first.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.GateRecordActivity;
import com.quaratia.accesscontrol.ui.main.activity.GateRecordActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class GateRecordClickListener2 extends DebouncingOnClickListener {
    public final GateRecordActivity_ViewBinding binding;
    public final GateRecordActivity activity;

    public GateRecordClickListener2(GateRecordActivity_ViewBinding binding, GateRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed through, so the activity can tell which bound view fired.
        activity.onViewClicked(p0);
    }
}
