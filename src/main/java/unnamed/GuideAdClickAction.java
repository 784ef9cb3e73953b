/*
 * Forwards a debounced click to the guide ad activity's onViewClicked handler. The butterknife
 * base class drops repeated rapid taps before doClick runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct;
import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class GuideAdClickAction extends DebouncingOnClickListener {
    public final GuideAdAct_ViewBinding binding;
    public final GuideAdAct activity;

    public GuideAdClickAction(GuideAdAct_ViewBinding binding, GuideAdAct activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
