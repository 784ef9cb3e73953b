/*
 * Forwards clicks from the ButterKnife view binding to GateRecordActivity.onViewClicked.
 * DebouncingOnClickListener drops clicks that arrive too soon after a handled one.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.GateRecordActivity;
import com.quaratia.accesscontrol.ui.main.activity.GateRecordActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class GateRecordClickListener extends DebouncingOnClickListener {
    public final GateRecordActivity_ViewBinding binding;
    public final GateRecordActivity activity;

    public GateRecordClickListener(GateRecordActivity_ViewBinding binding, GateRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
