/*
 * Debounced click handler for the guide ad screen's view binding. Every click that gets through
 * the DebouncingOnClickListener filter is forwarded with its view to GuideAdAct.onViewClicked,
 * which picks the action by view.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct;
import com.quaratia.accesscontrol.ui.main.activity.GuideAdAct_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class GuideAdClickListener extends DebouncingOnClickListener {
    public final GuideAdAct_ViewBinding binding;

    public final GuideAdAct activity;

    public GuideAdClickListener(GuideAdAct_ViewBinding visible, GuideAdAct goBack) {
        this.binding = visible;
        this.activity = goBack;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
